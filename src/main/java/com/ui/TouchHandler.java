/*
 * Touch listener with two bodies chosen by kind: kind 0 passes the event to
 * NumberStepper.handleTouch, and any other kind restarts a BitratePopup's hide timer; both return
 * false so the view still gets the touch.
 */
package com.ui;

import android.view.MotionEvent;
import android.view.View;

import com.velvinia.episodes.AutoHidePopup;
import com.velvinia.episodes.BitratePopup;
import kotlin.jvm.internal.Intrinsics;

public final class TouchHandler implements View.OnTouchListener {
    // Selects which listener body runs for the wrapped target.
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NumberStepper.handleTouch((NumberStepper) obj, view, motionEvent);
                return false;
            default:
                AutoHidePopup popup = (BitratePopup) obj;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                popup.restartHideTimer();
                return false;
        }
    }

    /**
     * kind must match the target's type: 0 needs a NumberStepper, any other value a BitratePopup,
     * or onTouch throws ClassCastException.
     */
    public TouchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
