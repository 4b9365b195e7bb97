/*
 * Applies a chosen playback speed to two places: the player activity's video view, when one
 * exists, and the control view given at construction. The control view can therefore show the rate
 * the player runs at.
 */
package com.solrenix.film.video.ui.detail;

import com.solrenix.film.video.widget.component.XuVodControlView;

import xyz.doikki.videoplayer.player.BaseVideoView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeedChangeListener extends Lambda implements Function1 {
    final VodPlayerActivity activity;
    final XuVodControlView vodControlView;

    @Override
    public Object invoke(Object obj) {
        invoke((Float) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Float it) {
        BaseVideoView baseVideoView = this.activity.videoView;
        // When videoView is null the player is skipped, but the control view below is still
        // updated. In that case the control can show a speed the player never received.
        if (baseVideoView != null) {
            if (baseVideoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(it, "it");
            baseVideoView.setSpeed(it.floatValue());
        }
        XuVodControlView xuVodControlView = this.vodControlView;
        // This check runs even when the view was null, so a null Float throws before the control
        // view's setSpeed is called.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        xuVodControlView.setSpeed(it.floatValue());
    }

    public SpeedChangeListener(VodPlayerActivity vodPlayerActivity, XuVodControlView xuVodControlView) {
        super(1);
        this.activity = vodPlayerActivity;
        this.vodControlView = xuVodControlView;
    }
}
