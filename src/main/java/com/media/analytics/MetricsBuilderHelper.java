/*
 * Static forwarders that set a link URI on a content info builder and a playback type on a
 * playback metrics builder.
 */
package com.media.analytics;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.ContentInfo;

public final class MetricsBuilderHelper {
    public static void setLinkUri(
            ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setPlaybackType(
            PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
