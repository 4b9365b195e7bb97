/*
 * Static pass-throughs that set the audio underrun count on a PlaybackMetrics builder and read a
 * ContentInfo's source.
 */
package com.media.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class PlaybackAudioUnderrun {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }

    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }
}
