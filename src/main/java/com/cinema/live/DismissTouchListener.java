/*
 * Touch listener for the source popup's root layout. Each touch restarts the popup's hide timer
 * without consuming the event.
 */
package com.cinema.live;

import android.view.MotionEvent;
import android.view.View;

import com.velvinia.episodes.AutoHidePopup;
import kotlin.jvm.internal.Intrinsics;

public final class DismissTouchListener implements View.OnTouchListener {
    public final CinemaSourcePopup popup;

    public DismissTouchListener(CinemaSourcePopup cinemaSourcePopup) {
        this.popup = cinemaSourcePopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup autoHidePopup = this.popup;
        // Throws if the popup reference is null.
        Intrinsics.checkNotNullParameter(autoHidePopup, "this$0");
        autoHidePopup.restartHideTimer();
        // Returning false leaves the touch unconsumed, so normal touch handling carries on.
        return false;
    }
}
