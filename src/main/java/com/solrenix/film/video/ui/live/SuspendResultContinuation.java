/*
 * Coroutine continuation for CinemaPlayViewModel.loadDetail: it holds the suspended call's state
 * between suspensions. When resumed, it stores the delivered value and calls loadDetail again with
 * itself, so the state machine carries on from the point where it stopped.
 */
package com.solrenix.film.video.ui.live;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResultContinuation extends ContinuationImpl {
    /**
     * Suspension point at which loadDetail resumes; its sign bit is set on resume.
     */
    int label;
    Object result;
    Object savedReceiver;
    final CinemaPlayViewModel viewModel;

    public SuspendResultContinuation(CinemaPlayViewModel viewModel, Continuation<? super SuspendResultContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Stores the delivered value or failure for loadDetail to read when it re-enters.
        this.result = result;
        // high bit marks a resumed call for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return CinemaPlayViewModel.loadDetail(this.viewModel, this);
    }
}
