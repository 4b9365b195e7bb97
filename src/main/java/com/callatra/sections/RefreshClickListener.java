/*
 * Retry click for the app center screen: shows its loading state and then calls
 * setFullScreen(true) on it.
 */
package com.callatra.sections;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.ui.AppCenterActivity;

public final class RefreshClickListener
        implements View.OnClickListener {
    public final AppCenterActivity activity;

    public RefreshClickListener(AppCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppCenterActivity activity = this.activity;
        String key = "this$0";
        // A null activity fails here, before any state change.
        Intrinsics.checkNotNullParameter(activity, key);
        activity.getStateController().showLoading();
        boolean visible = true;
        activity.setFullScreen(visible);
    }
}
