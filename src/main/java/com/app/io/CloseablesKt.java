/*
 * Closes a resource after a block has run and rethrows checked exceptions without declaring them;
 * FileUtils calls closeFinally from its finally blocks with the block's failure, or null when the
 * block succeeded.
 */
package com.app.io;

import kotlin.ExceptionsKt;

import java.io.Closeable;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.Nullable;

public final class CloseablesKt {
    @PublishedApi
    @SinceKotlin(version="1.1")
    public static final void closeFinally(@Nullable Closeable closeable, @Nullable Throwable cause) {
        try {
            if (closeable == null) return;
            if (cause == null) {
                closeable.close();
                return;
            }
            // When the block already failed, a close failure is attached to that cause as
            // suppressed and then swallowed, so the original exception is not masked.
            try {
                closeable.close();
                return;
            }
            catch (Throwable th) {
                ExceptionsKt.addSuppressed(cause, th);
                return;
            }
        }
        catch (Throwable e) {
            // Any exception from close when there is no cause, checked or not, leaves through
            // rethrow; its RuntimeException return type lets the statement read as a throw.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
