/*
 * Runnable that hides the tip view when it runs, but only if the view is currently VISIBLE; an
 * INVISIBLE or already gone view is left as it is.
 */
package com.player.action;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodTipView;

public final class HideTipRunnable implements Runnable {
    public final XuVodTipView tipView;

    public HideTipRunnable(XuVodTipView xuVodTipView) {
        tipView = xuVodTipView;
    }

    @Override
    public final void run() {
        if (tipView.getVisibility() == View.VISIBLE) {
            tipView.setVisibility(View.GONE);
        }
    }
}
