package com.callatra;

import android.app.Activity;
import android.view.View;

/**
 * A title bar's navigation (back) click, chosen by kind as the app's other click listeners are:
 * 0 closes the screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public NavigationClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) activity.finish();
    }
}
