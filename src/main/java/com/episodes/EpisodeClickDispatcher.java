package com.episodes;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVodControlView;

/**
 * The film player's next-episode button listener (XuVodControlView hands itself in with kind 2).
 * Written from its one caller: only that kind exists; the click reaches the control listener's
 * next-episode handler, onEpisodeClick.
 */
public final class EpisodeClickDispatcher implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public EpisodeClickDispatcher(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        XuVodControlView controlView = (XuVodControlView) target;
        XuVodControlView.ControlListener listener = controlView.controlListener;
        // With no listener set, the click does nothing.
        if (listener != null) {
            listener.onEpisodeClick();
        }
    }
}
