package com.cinema.live;

import android.view.MotionEvent;
import android.view.View;

import com.velvinia.episodes.AutoHidePopup;
import com.runtime.Intrinsics;

/**
 * Restarts the popup's hide timer on every list touch; returning false lets the list still scroll
 * and handle clicks.
 */
public final class PopupTouchListener implements View.OnTouchListener {
    public final CinemaSourcePopup popup;

    public PopupTouchListener(CinemaSourcePopup cinemaSourcePopup) {
        this.popup = cinemaSourcePopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup autoHidePopup = this.popup;
        Intrinsics.checkNotNullParameter("this$0", autoHidePopup);
        autoHidePopup.restartHideTimer();
        return false;
    }
}
