/*
 * Live control listener that opens the episode sheet on CinemaActivity whenever a control action
 * fires.
 */
package com.cinema.live;

import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.widget.component.XuLiveControlView;

public final class ControlListener implements XuLiveControlView.OnControlListener {
    public final CinemaActivity activity;

    public ControlListener(CinemaActivity cinemaActivity) {
        this.activity = cinemaActivity;
    }

    @Override
    public final void onControlAction() {
        // Static call, passing the stored activity.
        CinemaActivity.showEpisodeSheet(this.activity);
    }
}
