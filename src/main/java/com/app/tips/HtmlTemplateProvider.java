package com.app.tips;

import android.content.Context;

import com.app.common.Lazy;
import com.app.core.AppContext;
import com.functions.Factory;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

// Reads the bundled article template, or an empty string when it cannot be read.
public final class HtmlTemplateProvider extends Lambda<String> implements Factory<String> {
    public static final HtmlTemplateProvider INSTANCE = new HtmlTemplateProvider();

    public HtmlTemplateProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        InputStream stream;
        Lazy templateHtmlLazy = WebAssetLoader.templateHtmlLazy;
        Context application = AppContext.getApplication();
        String str;
        try {
            // The template always comes from the APK assets. Unlike the stylesheet and script, a
            // copy in the files directory cannot replace it.
            stream = application.getResources().getAssets().open("www/tmp_art.html");
            Intrinsics.checkNotNullExpressionValue("context.resources.assets.open(filePath)", stream);
            // readStreamToString closes the stream itself.
            str = WebAssetLoader.readStreamToString(stream);
        } catch (IOException e) {
            e.printStackTrace();
            str = null;
        }
        if (str == null) {
            str = "";
        }
        return str;
    }
}
