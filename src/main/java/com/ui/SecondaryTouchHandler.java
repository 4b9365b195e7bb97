/*
 * Touch listener with two bodies chosen by kind: kind 0 feeds the event to
 * NumberStepper.handleTouch for press-and-hold stepping, and any other kind restarts an
 * EpisodePopup's hide timer.
 */
package com.ui;

import android.view.MotionEvent;
import android.view.View;

import com.velvinia.episodes.AutoHidePopup;
import com.velvinia.episodes.EpisodePopup;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryTouchHandler implements View.OnTouchListener {
    // Selects which listener body runs for the wrapped target.
    public final int kind;
    public final Object target;

    public SecondaryTouchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NumberStepper.handleTouch((NumberStepper) obj, view, motionEvent);
                // Returning false leaves the event unconsumed, so the view's own handling,
                // including press state and click, still runs.
                return false;
            default:
                AutoHidePopup this$0 = (EpisodePopup) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.restartHideTimer();
                return false;
        }
    }
}
