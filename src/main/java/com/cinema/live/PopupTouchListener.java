/*
 * Touch listener for the source popup's list. Each touch restarts the popup's hide timer and
 * leaves the event unconsumed.
 */
package com.cinema.live;

import android.view.MotionEvent;
import android.view.View;

import com.velvinia.episodes.AutoHidePopup;
import kotlin.jvm.internal.Intrinsics;

public final class PopupTouchListener implements View.OnTouchListener {
    public final CinemaSourcePopup popup;

    public PopupTouchListener(CinemaSourcePopup cinemaSourcePopup) {
        this.popup = cinemaSourcePopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup autoHidePopup = this.popup;
        // Throws if the popup reference is null.
        Intrinsics.checkNotNullParameter(autoHidePopup, "this$0");
        autoHidePopup.restartHideTimer();
        // False lets the list still scroll and take clicks.
        return false;
    }
}
