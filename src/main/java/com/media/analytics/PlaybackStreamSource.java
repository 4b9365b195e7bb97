/*
 * Static pass-throughs that set a metrics stream source and mark a notification action as not
 * needing authentication.
 */
package com.media.analytics;

import android.app.Notification;
import android.media.metrics.PlaybackMetrics;

public final class PlaybackStreamSource {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamSource(value);
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
