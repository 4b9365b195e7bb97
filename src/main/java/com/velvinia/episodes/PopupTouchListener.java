package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

import com.runtime.Intrinsics;

public final class PopupTouchListener implements View.OnTouchListener {
    public final SpeedPopup owner;

    public PopupTouchListener(SpeedPopup speedPopup) {
        this.owner = speedPopup;
    }

    /**
     * Any touch restarts the speed popup's hide timer. Returning false leaves the event to the
     * view.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup popup = this.owner;
        Intrinsics.checkParameter("this$0", popup);
        popup.restartHideTimer();
        return false;
    }
}
