/*
 * Static pass-through that builds PlaybackMetrics from its builder.
 */
package com.media.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilder {
    public static PlaybackMetrics buildMetrics(PlaybackMetrics.Builder builder) {
        return builder.build();
    }
}
