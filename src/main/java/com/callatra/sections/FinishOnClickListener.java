/*
 * Closes its target activity on click. Kind 0 first casts the target to AccelerateActivity, and
 * every other kind finishes it as the XuArchActivity it is stored as.
 */
package com.callatra.sections;

import android.app.Activity;
import android.view.View;

import com.c.ui.arch.XuArchActivity;
import com.solrenix.film.user.ui.AccelerateActivity;

public final class FinishOnClickListener implements View.OnClickListener {

    public final int kind;

    public final XuArchActivity target;

    @Override
    public final void onClick(View v) {
        // kind selects which screen this shared listener closes.
        switch (kind) {
            case 0: {
                // Throws ClassCastException if kind 0 is paired with an activity of another type.
                Activity activity = (AccelerateActivity) target;
                activity.finish();
                break;
            }
            default: {
                Activity activity = target;
                activity.finish();
                break;
            }
        }
    }

    public FinishOnClickListener(XuArchActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
