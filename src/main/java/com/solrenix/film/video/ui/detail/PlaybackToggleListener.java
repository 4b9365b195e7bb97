/*
 * Passes a Boolean choice to the player activity's video view as its media codec setting. It does
 * nothing while the activity's videoView field is still null.
 */
package com.solrenix.film.video.ui.detail;

import com.solrenix.film.video.widget.player.VodVideoView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PlaybackToggleListener extends Lambda implements Function1 {
    final VodPlayerActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean it) {
        VodVideoView vodVideoView = this.activity.videoView;
        // A toggle that arrives while videoView is null is dropped silently, not queued for later.
        if (vodVideoView != null) {
            if (vodVideoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
            // A null Boolean throws here when the view exists, so changeMediaCodec never receives
            // null.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            vodVideoView.changeMediaCodec(it);
        }
    }

    public PlaybackToggleListener(VodPlayerActivity vodPlayerActivity) {
        super(1);
        this.activity = vodPlayerActivity;
    }
}
