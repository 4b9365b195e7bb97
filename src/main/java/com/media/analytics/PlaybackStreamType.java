/*
 * Static pass-through that sets the stream type on a PlaybackMetrics builder.
 */
package com.media.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackStreamType {
    public static void setStreamType(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamType(value);
    }
}
