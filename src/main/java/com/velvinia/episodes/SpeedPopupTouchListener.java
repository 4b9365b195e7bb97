/*
 * Touch listener for the speed popup that restarts its auto-hide timer on every touch.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

public final class SpeedPopupTouchListener implements View.OnTouchListener {
    public final SpeedPopup owner;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup owner = this.owner;
        owner.restartHideTimer();
        // Returning false keeps the list scrollable and its rows clickable.
        return false;
    }

    public SpeedPopupTouchListener(SpeedPopup owner) {
        this.owner = owner;
    }

}
