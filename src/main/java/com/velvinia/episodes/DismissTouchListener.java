/*
 * Touch listener for a VodEpisodePopup: each touch restarts the popup's hide timer. It returns
 * false, so the event is not consumed and the view still handles it normally.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissTouchListener implements View.OnTouchListener {
    public final VodEpisodePopup owner;

    public DismissTouchListener(VodEpisodePopup vodEpisodePopup) {
        this.owner = vodEpisodePopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup popup = this.owner;
        Intrinsics.checkNotNullParameter(popup, "this$0");
        popup.restartHideTimer();
        return false;
    }
}
