package com.dispatch;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

/**
 * The bitrate control view's speed label listener (XuVodControlBitrateView hands itself in with
 * kind 3). Written from its one caller: the click hands the view's fullscreen and landscape flags
 * to the control listener's speed handler.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public ClickDispatcher(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        XuVodControlBitrateView bitrateView = (XuVodControlBitrateView) target;
        XuVodControlBitrateView.BitrateControlListener listener = bitrateView.controlListener;
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener.onSpeedClick(bitrateView.inFullScreen, bitrateView.isLandscapeVideo);
        }
    }
}
