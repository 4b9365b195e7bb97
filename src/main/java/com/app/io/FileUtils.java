/*
 * Reads a whole file as UTF-8 text and writes a byte array to a file, both with the same pattern:
 * a failure is stored in cause before being rethrown, and the finally block passes it to
 * closeFinally so a later close error is added as suppressed instead of replacing it.
 */
package com.app.io;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

import kotlin.text.Charsets;

public class FileUtils {
    public static String readText(File file) throws IOException{
        String text;
        Charset charSet = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charSet, "charset");

        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charSet);
        Throwable cause = null;
        try {
            StringWriter buffer = new StringWriter();
            char[] chars = new char[8192];
            // Reads 8192-char chunks until read returns -1, so a zero-length file yields an empty
            // string.
            for (int read = reader.read(chars); read >= 0; read = reader.read(chars)) {
                buffer.write(chars, 0, read);
            }
            String result = buffer.toString();
            Intrinsics.checkNotNullExpressionValue(result, "buffer.toString()");

            text = result;
        } catch (Throwable e) {
            cause = e;
            throw e;
        } finally {
            CloseablesKt.closeFinally(reader, cause);
        }
        return text;
    }
    public static final void writeBytes(@NotNull File file, @NotNull byte[] array) throws IOException{
        // A FileOutputStream opened this way creates the file or truncates an existing one, so
        // afterwards the file holds exactly array.
        FileOutputStream stream = new FileOutputStream(file);
        Throwable cause = null;
        try {
            stream.write(array);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            cause = e;
            throw e;
        } finally {
            CloseablesKt.closeFinally(stream, cause);
        }

    }
}
