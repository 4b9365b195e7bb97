/*
 * Switches the player engine of CinemaActivity's video view and restarts playback. A true argument
 * installs the IJK player factory and false installs the platform MediaPlayer factory. The current
 * player is then released, a loading indicator is shown and playback is started again, so that it
 * restarts under the newly set factory.
 */
package com.solrenix.film.video.ui.live;

import kotlin.jvm.functions.Function1;
import com.video.player.ijk.IjkPlayerFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.log.Logger2;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import com.solrenix.film.video.data.CinemaDetail;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayerFactoryToggle extends Lambda implements Function1 {
    final CinemaActivity activity;

    @Override
    public Object invoke(Object value) {
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean useIjkPlayer) {
        Logger2.log("full onSetPlayer " + useIjkPlayer);
        if (useIjkPlayer) {
            BaseVideoView videoView = this.activity.videoView;
            if (videoView == null) {
                // The video view is a late-initialized property; reading it before the activity
                // has assigned it throws UninitializedPropertyAccessException naming mVideoView.
                // Every access below repeats this check.
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }

            videoView.setPlayerFactory(new IjkPlayerFactory());
        } else {
            BaseVideoView videoView = this.activity.videoView;
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }

            videoView.setPlayerFactory(new AndroidMediaPlayerFactory());
        }

        BaseVideoView videoView = this.activity.videoView;
        if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }

        // Order matters: the factory is set first, then the old player is torn down, and start
        // then opens playback again with the chosen engine.
        videoView.release();
        CinemaDetail item = this.activity.getDetailViewModel().currentDetail;
        if (item != null) {
            item.getName();
        }

        this.activity.showLoading();
        BaseVideoView playerView = this.activity.videoView;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }

        // Start runs last, after the loading indicator is already up.
        playerView.start();
    }

    public PlayerFactoryToggle(CinemaActivity activity) {
        super(1);
        this.activity = activity;
    }
}
