/*
 * Builds the HTML script tag that loads the article script. It takes the script from the app's
 * files directory when that copy has content, and otherwise from the packaged www/js-art.js asset.
 */
package com.app.tips;

import android.text.TextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

// Prefers a non-empty script in the files directory, else the bundled asset.
public final class JsScriptTagProvider extends Lambda<String> implements Function0<String> {
    public static final JsScriptTagProvider INSTANCE = new JsScriptTagProvider();

    public JsScriptTagProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        String str;
        String filePath = WebAssetLoader.getFilePath("js-art.js");
        // getFilePath creates a missing file empty, so a fresh install reaches the asset branch
        // through the zero-length test; a creation failure reaches it through the empty path.
        if (TextUtils.isEmpty(filePath) || new File(filePath).length() == 0) {
            str = "file:///android_asset/www/js-art.js";
        } else {
            str = "file://".concat(filePath);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            String format = String.format(" <script src=\"%s\"></script>", Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            stringBuilder.append(format);
        }
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.toString()");
        return result;
    }
}
