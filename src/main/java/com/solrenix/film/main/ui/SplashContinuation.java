/*
 * Holds the suspended state of SplashActivity.checkLaunchState between resumptions: the resume
 * label, the last result, and saved int, long and object locals. When resumed, invokeSuspend
 * records the result and calls back into checkLaunchState with this same object.
 */
package com.solrenix.film.main.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashContinuation extends ContinuationImpl {
    int I$0;
    long J$0;
    Object L$0;
    /**
     * The resume point inside checkLaunchState. Its sign bit is also used as a marker that the
     * call is a resumption.
     */
    int label;
    Object result;
    final SplashActivity activity;

    public SplashContinuation(SplashActivity splashActivity, Continuation<? super SplashContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = splashActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells checkLaunchState to reuse this continuation instead of
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return SplashActivity.checkLaunchState(this.activity, this);
    }

}
