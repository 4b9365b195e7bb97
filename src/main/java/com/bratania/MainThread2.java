/*
 * Runs a callback on the main thread, using one shared Handler bound to the main looper.
 */
package com.bratania;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class MainThread2 {
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void runOnMainThread(@NotNull Context context, @NotNull Function0<Unit> action) {
        // On the main thread the action runs synchronously. Elsewhere it is posted as
        // DispatchRunnable kind 0 and runs later, so the caller does not wait for it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.invoke();
        } else {
            mainHandler.post(new DispatchRunnable(action, 0));
        }
    }
}
