package com.solrenix.film.video.ui.detail;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PauseAndRelease extends com.ycs.NoZ implements com.OXK.zf3 {
    final VodDetailActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return com.ZGk.FRP.zf3;
    }

    /**
     * A null videoView ends in throw null, which raises NullPointerException. Playback is paused
     * only while it is running, and castVideo is called either way.
     */
    public final void invoke_2() {
        BaseVideoView baseVideoView = this.activity.videoView;
        if (baseVideoView == null) {
            com.ycs.ZIX.CN3("mVideoView");
            throw null;
        }
        if (baseVideoView.isPlaying()) {
            BaseVideoView baseVideoView2 = this.activity.videoView;
            if (baseVideoView2 != null) {
                baseVideoView2.pause();
            } else {
                com.ycs.ZIX.CN3("mVideoView");
                throw null;
            }
        }
        this.activity.castVideo();
    }

    public PauseAndRelease(VodDetailActivity vodDetailActivity) {
        super(0);
        this.activity = vodDetailActivity;
    }
}
