/*
 * Closes the app center screen when the view is clicked.
 */
package com.callatra.sections;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.ui.AppCenterActivity;

public final class CloseActivityClickListener
        implements View.OnClickListener {
    public final AppCenterActivity activity;

    public CloseActivityClickListener(
            AppCenterActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppCenterActivity activity = this.activity;
        String key = "this$0";
        // A null activity fails here, before finish is called.
        Intrinsics.checkNotNullParameter(activity, key);
        activity.finish();
    }
}
