/*
 * Continuation state for the suspending VodDetailViewModel2.loadVodDetail: L$0 holds a saved
 * local, label holds the resume point, and result holds the last resumed value.
 */
package com.solrenix.film.video.ui.detail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaySourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final VodDetailViewModel2 viewModel;

    public PlaySourceContinuation(VodDetailViewModel2 vodDetailViewModel2, kotlin.coroutines.Continuation<? super PlaySourceContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = vodDetailViewModel2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets loadVodDetail recognize this object as a resumption
        // rather than a fresh call when it is re-entered.
        this.label |= Integer.MIN_VALUE;
        return VodDetailViewModel2.loadVodDetail(this.viewModel, this);
    }
}
