/*
 * Starts a countdown coroutine in a lifecycle coroutine scope, handing the duration and both
 * callbacks to CountdownTimer. The two overloads differ only in the scope type they accept.
 */
package com.app.tips;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.zenbevex.extension.CountdownTimer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Launches a CountdownTimer coroutine in the given scope on the main dispatcher.
 */
public final class ScopeLauncherKt {
    public static final void launchInScope(@NotNull LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl, long duration, @NotNull Function1 function1, @NotNull Function0 factory) {
        // DEFAULT start schedules the coroutine right away. The returned Job is discarded, so the
        // coroutine ends only by finishing or when its scope is cancelled.
        BuildersKt.launch(lifecycleCoroutineScopeImpl, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownTimer(duration, function1, factory, null));
    }
    /** The same for a screen's lifecycleScope (LifecycleOwnerKt.getLifecycleScope). */
    public static final void launchInScope(@NotNull androidx.lifecycle.LifecycleCoroutineScope scope, long duration, @NotNull Function1 function1, @NotNull Function0 factory) {
        BuildersKt.launch(scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownTimer(duration, function1, factory, null));
    }
}
