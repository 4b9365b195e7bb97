/*
 * Shared static holders for a weakly held Activity and an int state.
 */
package com.ui2;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder {
    public static WeakReference<Activity> currentActivity;
    public static int state;
}
