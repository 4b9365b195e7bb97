/*
 * Supplies the article page template text for WebAssetLoader.templateHtmlLazy. It opens the
 * www/tmp_art.html asset through the application context and decodes it as UTF-8 with
 * WebAssetLoader.readStreamToString, which also closes the stream.
 */
package com.app.tips;

import android.content.Context;

import kotlin.Lazy;
import com.app.core.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

// Reads the bundled article template, or an empty string when it cannot be read.
public final class HtmlTemplateProvider extends Lambda<String> implements Function0<String> {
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
            stream = application.getResources().getAssets().open("www/tmp_art.html");
            Intrinsics.checkNotNullExpressionValue(stream, "context.resources.assets.open(filePath)");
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
