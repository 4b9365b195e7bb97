package com.lorvania;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler MainThreadRunner creates once, under lock, and posts to. */
public final class MainHandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    public static Handler createHandler(Looper looper) {
        return HandlerCompat.createAsyncHandler(looper);
    }
}
