/*
 * Continuation object for the suspend function VodDetailViewModel2.fetchRedirectUrl. It stores the
 * step label, a saved local and the last result, and re-enters that function on resumption.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeSaveContinuation extends ContinuationImpl {
    Object localState;
    int label;
    Object result;
    final VodDetailViewModel2 viewModel;

    public ResumeSaveContinuation(VodDetailViewModel2 viewModel, Continuation<? super ResumeSaveContinuation> completion) {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's convention for marking a resumption. The
        // remaining bits still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return VodDetailViewModel2.fetchRedirectUrl(this.viewModel, this);
    }
}
