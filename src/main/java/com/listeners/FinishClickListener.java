/*
 * Click handler that finishes one of three activities selected by the kind code: 0 a payment
 * screen, 1 a registration screen, and any other value a comments screen. The target is stored as
 * KeyEvent.Callback and cast to the kind's activity type on click. The kind given to the
 * constructor must therefore match the object passed with it.
 */
package com.listeners;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.PayActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0: {
                    Activity activity = (PayActivity) target;
                    int requestCode = PayActivity.requestCode;
                    activity.finish();
                    return;
                }
            case 1: {
                    Activity activity = (RegActivity) target;
                    activity.finish();
                    return;
                }
            default: {
                    Activity activity = (VideoCommentsActivity) target;
                    activity.finish();
                    return;
                }
        }
    }

    /**
     * Takes the target first and the kind second; values other than 0 and 1 all expect a
     * VideoCommentsActivity.
     */
    public FinishClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }
}
