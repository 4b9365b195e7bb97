/*
 * Touch listener for the source popup: each touch restarts the popup's auto-hide timer without
 * consuming the event.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

public final class ListTouchListener implements View.OnTouchListener {
    public final SourcePopup owner;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AutoHidePopup owner = this.owner;
        owner.restartHideTimer();
        // Returning false lets the list still scroll and handle clicks.
        return false;
    }

    public ListTouchListener(SourcePopup owner) {
        this.owner = owner;
    }

}
