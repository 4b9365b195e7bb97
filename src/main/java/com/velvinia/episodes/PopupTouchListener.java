/*
 * Touch listener for a SpeedPopup's views: each touch restarts that popup's hide timer and returns
 * false, leaving the event unconsumed for the view's own handling.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PopupTouchListener implements View.OnTouchListener {
    public final SpeedPopup owner;

    public PopupTouchListener(SpeedPopup speedPopup) {
        this.owner = speedPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup popup = this.owner;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.restartHideTimer();
        return false;
    }
}
