package com.player.action;

import android.view.View;

import com.solrenix.film.video.widget.component.VideoTikTokView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * Toggles play and pause through the TikTok view's control wrapper on each click. The wrapper is
 * read at click time, and clicks made before one is attached are ignored.
 */
public final class TikTokClickListener implements View.OnClickListener {
    public final VideoTikTokView tikTokView;

    public TikTokClickListener(VideoTikTokView videoTikTokView) {
        tikTokView = videoTikTokView;
    }

    @Override
    public final void onClick(View view) {
        ControlWrapper controlWrapper = tikTokView.controlWrapper;
        if (controlWrapper != null) {
            controlWrapper.togglePlay();
        }
    }
}
