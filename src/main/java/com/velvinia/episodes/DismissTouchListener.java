package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

import com.runtime.Intrinsics;

public final class DismissTouchListener implements View.OnTouchListener {
    public final VodEpisodePopup owner;

    public DismissTouchListener(VodEpisodePopup vodEpisodePopup) {
        this.owner = vodEpisodePopup;
    }

    /**
     * Any touch restarts the popup's auto-hide timer. Returning false leaves the event to the
     * touched view.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AutoHidePopup popup = this.owner;
        Intrinsics.checkParameter("this$0", popup);
        popup.restartHideTimer();
        return false;
    }
}
