/*
 * Static pass-throughs that set the DRM type on a PlaybackMetrics builder and read a ContentInfo's
 * flags.
 */
package com.media.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class PlaybackDrmType {
    public static void setDrmType(PlaybackMetrics.Builder builder, int value) {
        builder.setDrmType(value);
    }

    public static int getFlags(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }
}
