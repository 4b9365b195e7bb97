/*
 * Pauses the VodDetailActivity video view if it is playing, then calls the activity's castVideo.
 */
package com.solrenix.film.video.ui.detail;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PauseAndRelease extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final VodDetailActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        BaseVideoView baseVideoView = this.activity.videoView;
        // The video view must be initialized before this runs; a null view throws the
        // uninitialized-property exception for mVideoView, and castVideo is never reached.
        if (baseVideoView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
        }
        if (baseVideoView.isPlaying()) {
            BaseVideoView baseVideoView2 = this.activity.videoView;
            if (baseVideoView2 != null) {
                baseVideoView2.pause();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        }
        // castVideo runs whether or not playback was active, and always after any pause.
        this.activity.castVideo();
    }

    public PauseAndRelease(VodDetailActivity vodDetailActivity) {
        super(0);
        this.activity = vodDetailActivity;
    }
}
