/*
 * Reads an input stream to its end into a byte array, letting any checked exception escape
 * undeclared through the same rethrow trick as CloseablesKt.
 */
package com.app.io;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class StreamsKt {
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final byte[] readBytes(@NotNull InputStream stream) {
        try {
            Intrinsics.checkNotNullParameter(stream, "<this>");
            // The buffer starts at the larger of 8192 and available(), so 100 gives 8192 and 20000
            // gives 20000; it still grows past that if more data arrives.
            int initialCapacity = Math.max(8192, stream.available());
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(initialCapacity);
            byte[] chunk = new byte[8192];
            for (int read = stream.read(chunk); read >= 0; read = stream.read(chunk)) {
                buffer.write(chunk, 0, read);
            }
            // The stream is left open; closing it is the caller's job.
            byte[] bytes = buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
            return bytes;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
