/*
 * Static helper that returns Handler.createAsync for a Looper; its messages are not held back by
 * synchronization barriers.
 */
package com.lorvania;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
