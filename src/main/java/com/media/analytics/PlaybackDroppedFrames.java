/*
 * Static pass-through that sets the dropped video frame count on a PlaybackMetrics builder.
 */
package com.media.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackDroppedFrames {
    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesDropped(value);
    }
}
