/*
 * Closes the owning settings popup on any touch and returns false, so the touch is not consumed
 * and the view still processes it.
 */
package com.velvinia.episodes;

import android.view.MotionEvent;
import android.view.View;

public final class DismissOnTouchListener2 implements View.OnTouchListener {
    public final VodSettingPopup owner;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        owner.closePopup();
        return false;
    }

    public DismissOnTouchListener2(VodSettingPopup owner) {
        this.owner = owner;
    }
}
