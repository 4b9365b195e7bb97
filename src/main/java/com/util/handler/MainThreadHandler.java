/*
 * Owns a lock object and, on construction, installs a callback on a main-looper Handler. For
 * messages whose what is 0, the callback casts obj to PendingTask and, while holding the lock,
 * throws NullPointerException when obj is null; otherwise it returns true. For any other what it
 * returns false, leaving those messages to the Handler. syncBarrier enters and leaves the same
 * lock. getInstance creates the shared instance on first call.
 */
package com.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class MainThreadHandler {
    @NonNull
    public final Object lock = new Object();

    public static MainThreadHandler instance;

    public MainThreadHandler() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(@NonNull final Message msg) {
                if (msg.what != 0) {
                    return false;
                }

                final MainThreadHandler owner = MainThreadHandler.this;
                // A non-null obj of another type throws ClassCastException here, before the lock
                // is taken.
                final PendingTask task = (PendingTask) msg.obj;
                synchronized (owner.lock) {
                    if (task == null) {
                        throw new NullPointerException();
                    }
                }

                return true;
            }
        });
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    // Returns once no other thread holds the lock.
    public final void syncBarrier() {
        synchronized (lock) {}
    }

    public static final class PendingTask {}
}
