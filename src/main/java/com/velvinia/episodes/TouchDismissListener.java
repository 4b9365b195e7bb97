/*
 * Touch listener that keeps a SourcePopup open while it is touched by restarting its hide timer.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDismissListener implements View.OnTouchListener {
    public final SourcePopup host;

    public TouchDismissListener(SourcePopup host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup host = this.host;
        host.restartHideTimer();
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
