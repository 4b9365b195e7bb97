/*
 * Touch listener for the episode popup that restarts its auto-hide timer on each touch event it
 * receives.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

public final class DismissOnTouchListener implements View.OnTouchListener {
    public final VodEpisodePopup owner;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AutoHidePopup owner = this.owner;
        owner.restartHideTimer();
        // Returning false leaves the event unconsumed, so scrolling and clicks still work.
        return false;
    }

    public DismissOnTouchListener(VodEpisodePopup owner) {
        this.owner = owner;
    }

}
