/*
 * Error callback for a favorite toggle made from VideoSubFragment. It resets the holder's
 * favorView selection to detail.isFavor(), toasts the message HttpErrorHandler extracts when
 * non-null, and then calls showDialog(null) on the fragment. The captured detail is read when the
 * error arrives, so the button follows its current isFavor value.
 */
package com.solrenix.film.video.ui.video;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.solrenix.film.video.data.VideoDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VideoFavorErrorHandler extends Lambda implements Function1 {
    final VideoAdapter.VideoViewHolder holder;
    final VideoDetail detail;
    final VideoSubFragment fragment;

    public final void invoke(@NotNull Throwable td) {
        // Restore the favor button to the last known state
        this.holder.favorView.setSelected(this.detail.isFavor());
        // Even without a message, the selection restore above and showDialog below both run.
        String errorMessage = HttpErrorHandler.getErrorMessage(td);
        if (errorMessage != null) {
            ToastUtils.showFragmentToast(this.fragment, errorMessage);
        }
        this.fragment.showDialog(null);
    }

    public VideoFavorErrorHandler(VideoAdapter.VideoViewHolder videoViewHolder, VideoDetail videoDetail, VideoSubFragment videoSubFragment) {
        super(1);
        this.holder = videoViewHolder;
        this.detail = videoDetail;
        this.fragment = videoSubFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
