package com.solrenix.film.video.ui.detail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaySourceContinuation extends com.IFA.bk7 {
    Object L$0;
    int label;
    Object result;
    final VodDetailViewModel2 viewModel;

    public PlaySourceContinuation(VodDetailViewModel2 vodDetailViewModel2, com.OYG.bk7<? super PlaySourceContinuation> continuation) {
        super((com.OYG.bk7) continuation);
        this.viewModel = vodDetailViewModel2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes 0x80000001 before loadVodDetail is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return VodDetailViewModel2.loadVodDetail(this.viewModel, this);
    }
}
