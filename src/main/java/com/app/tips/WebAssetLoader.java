/*
 * Holds the shared helpers behind the article page. They are a lazily read template, a
 * files-directory path lookup used by the stylesheet and script tag providers, and a UTF-8 stream
 * reader used by the template provider.
 */
package com.app.tips;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.app.core.AppContext;
import com.app.io.CloseablesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import org.jetbrains.annotations.NotNull;

// Loads the article page template and builds the tags for its stylesheet and script.
public final class WebAssetLoader {
    @NotNull
    public static final Lazy templateHtmlLazy = LazyKt.lazy(HtmlTemplateProvider.INSTANCE);

    static {
        LazyKt.lazy(CssLinkTagProvider.INSTANCE);
        LazyKt.lazy(JsScriptTagProvider.INSTANCE);
    }

    // Returns the path of the file in the app's files directory, creating it empty if missing.
    public static String getFilePath(String fileName) {
        File file = new File(AppContext.getApplication().getFilesDir(), fileName);
        // An existing file is left untouched, so content written there earlier survives; the false
        // result of createNewFile is not checked.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Throwable ignored) {
                // Failure yields the empty path, which the tag providers treat as a reason to use
                // the packaged asset.
                return "";
            }
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        return absolutePath;
    }

    @NotNull
    public static String readStreamToString(@NotNull InputStream inputStream) throws IOException {
        StringWriter stringWriter = new StringWriter();
        String content;
        try {
            // Text is decoded as UTF-8 and copied in 2048-character chunks until read returns -1.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            char[] buffer = new char[2048];
            while (true) {
                int read = bufferedReader.read(buffer);
                if (read != -1) {
                    stringWriter.write(buffer, 0, read);
                } else {
                    content = stringWriter.toString();
                    Intrinsics.checkNotNullExpressionValue(content, "stringWriter.toString()");
                    break;
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } catch (Throwable thrown) {
                // On failure the stream is closed with the error passed along, and the error is
                // rethrown. On success the stream is closed below, so either way callers must not
                // reuse it.
                CloseablesKt.closeFinally(inputStream, error);
                throw thrown;
            }
        }
        CloseablesKt.closeFinally(inputStream, null);
        return content;
    }
}
