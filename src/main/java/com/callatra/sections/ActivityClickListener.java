/*
 * Routes a click by the kind fixed at construction: kind 0 finishes the phone-binding screen, kind
 * 1 finishes the cast screen, and any other kind tells the video sub-fragment to show its loading
 * state and then reload with loadData(true).
 */
package com.callatra.sections;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.user.ui.BindPhoneActivity;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.video.VideoSubFragment;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Held as Object and cast on each click, so its runtime type must match kind, or the cast
     * throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        // kind selects the screen; the last case reloads instead of closing.
        switch (kind) {
            case 0: {
                Activity activity = (BindPhoneActivity) target;
                activity.finish();
                break;
            }
            case 1: {
                Activity activity = (VodCastActivity) target;
                activity.finish();
                break;
            }
            default: {
                VideoSubFragment fragment = (VideoSubFragment) target;
                fragment.getPageState().showLoading();
                fragment.loadData(true);
                break;
            }
        }
    }

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
