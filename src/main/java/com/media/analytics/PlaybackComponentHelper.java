/*
 * Static pass-throughs that set the network transfer duration on a PlaybackMetrics builder and
 * attach a LogSessionId to a MediaDrm playback component.
 */
package com.media.analytics;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;

public final class PlaybackComponentHelper {
    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkTransferDurationMillis(value);
    }

    public static void setLogSessionId(MediaDrm.PlaybackComponent playbackComponent, LogSessionId logSessionId) {
        playbackComponent.setLogSessionId(logSessionId);
    }
}
