/*
 * Builds the HTML link tag for the article stylesheet, choosing between a copy in the app's files
 * directory and the packaged asset. WebAssetLoader.getFilePath creates the file empty when it is
 * missing, so until something writes content there the tag points at the asset URL.
 */
package com.app.tips;

import android.text.TextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

// Prefers a non-empty stylesheet in the files directory, else the bundled asset.
public final class CssLinkTagProvider extends Lambda<String> implements Function0<String> {
    public static final CssLinkTagProvider INSTANCE = new CssLinkTagProvider();

    public CssLinkTagProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        String str;
        String filePath = WebAssetLoader.getFilePath("css-art.css");
        // An empty path means the file could not be created, and zero length means it exists but
        // holds nothing; both fall back to the asset.
        if (TextUtils.isEmpty(filePath) || new File(filePath).length() == 0) {
            str = "file:///android_asset/www/css-art.css";
        } else {
            str = "file://".concat(filePath);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            String format = String.format(" <link href=\"%s\" type=\"text/css\" rel=\"stylesheet\" />", Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            stringBuilder.append(format);
        }
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            return "";
        }
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "{\n            stringBuilder.toString()\n        }");
        return result;
    }
}
