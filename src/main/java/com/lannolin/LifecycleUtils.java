/*
 * Static one-line forwards to platform calls: removing lifecycle callbacks from a single activity,
 * used by EditTextEnabler's teardown on API 29 and above, and reading a drawable's optical insets.
 */
package com.lannolin;

import android.app.Activity;
import android.app.Application;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public final class LifecycleUtils {

    public static void unregisterCallbacks(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activity.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public static Insets getDrawableInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
