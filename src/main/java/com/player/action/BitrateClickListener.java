/*
 * Forwards a click to the bitrate view's control listener, passing the view's current full-screen
 * and landscape-video flags.
 */
package com.player.action;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

public final class BitrateClickListener implements View.OnClickListener {
    public final XuVodControlBitrateView bitrateView;

    public BitrateClickListener(XuVodControlBitrateView xuVodControlBitrateView) {
        bitrateView = xuVodControlBitrateView;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read when the click happens, so one attached later still receives
        // clicks, and a click with none attached does nothing.
        XuVodControlBitrateView.BitrateControlListener bitrateControlListener = bitrateView.controlListener;
        if (bitrateControlListener != null) {
            bitrateControlListener.onFullScreenChanged(bitrateView.inFullScreen, bitrateView.isLandscapeVideo);
        }
    }
}
