/*
 * Static pass-through that reports built PlaybackMetrics to a PlaybackSession.
 */
package com.media.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;

public final class PlaybackMetricsReporter {
    public static void reportMetrics(PlaybackSession playbackSession, PlaybackMetrics playbackMetrics) {
        playbackSession.reportPlaybackMetrics(playbackMetrics);
    }
}
