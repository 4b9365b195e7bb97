/*
 * Static wrappers that forward to platform calls: registering lifecycle callbacks on one activity,
 * and reading a media format's bit rate with -1 when the key is absent.
 */
package com.lannolin;

import android.app.Activity;
import android.media.MediaFormat;

public final class CompatUtils {

    public static void registerCallbacks(Activity activity, EditTextEnabler.ActivityWatcher activityWatcher) {
        activity.registerActivityLifecycleCallbacks(activityWatcher);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }

}
