/*
 * Error callback for a favorite toggle on the video detail screen. It first sets the item's
 * favorView selection back to detail.isFavor(), then toasts the extracted error message when there
 * is one, and finally calls showLineDialog(null). detail is captured at construction, so the
 * button shows whatever isFavor returns at the time the error arrives.
 */
package com.solrenix.film.video.ui.video;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.solrenix.film.video.data.VideoDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VideoDetailFavorErrorHandler extends Lambda implements Function1 {
    final VideoAdapter.VideoViewHolder holder;
    final VideoDetail detail;
    final VideoDetailActivity activity;

    public final void invoke(@NotNull Throwable td) {
        // Restore the favor button to the last known state
        this.holder.favorView.setSelected(this.detail.isFavor());
        // A null message skips only the toast; the button restore above and the dialog call below
        // still run.
        String errorMessage = HttpErrorHandler.getErrorMessage(td);
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        this.activity.showLineDialog(null);
    }

    public VideoDetailFavorErrorHandler(VideoAdapter.VideoViewHolder videoViewHolder, VideoDetail videoDetail, VideoDetailActivity videoDetailActivity) {
        super(1);
        this.holder = videoViewHolder;
        this.detail = videoDetail;
        this.activity = videoDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
