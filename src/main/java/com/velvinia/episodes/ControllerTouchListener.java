/*
 * Closes the episode popup on every touch and returns false, leaving the event unconsumed so the
 * touched view still handles it.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

public final class ControllerTouchListener implements View.OnTouchListener {
    public final EpisodePopup target;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        target.closePopup();
        return false;
    }

    public ControllerTouchListener(EpisodePopup target) {
        this.target = target;
    }
}
