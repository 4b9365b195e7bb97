/*
 * Posts Runnables to the Android main thread through one shared instance. getInstance publishes
 * the instance through a volatile field with double-checked locking. runOnMainThread builds the
 * holder's Handler on the main Looper under the holder's lock, then posts each Runnable to it.
 */
package com.lorvania;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public final class MainThreadRunner extends SingletonBase {
    public static volatile MainThreadRunner instance;

    @NonNull
    public final MainHandlerHolder mainHandlerHolder = new MainHandlerHolder();

    @NonNull
    public static MainThreadRunner getInstance() {
        // Reading the volatile field once into a local skips the lock on the common path, where
        // the instance already exists.
        MainThreadRunner mainThreadRunner = instance;
        if (mainThreadRunner != null) {
            return mainThreadRunner;
        }
        synchronized (MainThreadRunner.class) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (instance == null) {
                instance = new MainThreadRunner();
            }
        }
        return instance;
    }

    public final void runOnMainThread(Runnable runnable) {
        MainHandlerHolder mainHandlerHolder = this.mainHandlerHolder;
        // Create the main-thread handler lazily, once
        if (mainHandlerHolder.handler == null) {
            synchronized (mainHandlerHolder.lock) {
                if (mainHandlerHolder.handler == null) {
                    mainHandlerHolder.handler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // post only queues the Runnable, so this returns before it runs, even when called from the
        // main thread.
        mainHandlerHolder.handler.post(runnable);
    }
}
