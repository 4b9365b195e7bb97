/*
 * Applies a new playback speed from VodDetailActivity in order: first to the video view when one
 * exists, then to the bitrate view, then tells the danmaku view to update. The danmaku view is not
 * passed the value.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodDetailSpeedHandler extends Lambda implements Function1 {
    final /* synthetic */ VodDetailActivity detailActivity;

    public VodDetailSpeedHandler(final VodDetailActivity detailActivity) {
        super(1);
        this.detailActivity = detailActivity;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((Float) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Float it) {
        final BaseVideoView videoView = this.detailActivity.mVideoView;
        if (videoView != null) {
            // When a video view exists, a null speed throws here before anything is changed.
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            videoView.setSpeed(it);
        }
        final XuVodControlBitrateView bitrateView = this.detailActivity.getBitrateView();
        // This check runs whether or not a video view exists, so a null speed always throws before
        // the bitrate and danmaku views are touched.
        Intrinsics.checkNotNullExpressionValue((Object)it, "it");
        bitrateView.setSpeed(it);
        // Runs last, after the player and bitrate view already have the new speed.
        this.detailActivity.getDanmakuView().updateSpeed();
    }
}
