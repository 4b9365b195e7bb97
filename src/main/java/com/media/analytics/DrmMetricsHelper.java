/*
 * Static forwarders: one asks a MediaDrm whether a MIME type needs a secure decoder, and the other
 * sets the network bytes read on a playback metrics builder.
 */
package com.media.analytics;

import android.media.MediaDrm;
import android.media.metrics.PlaybackMetrics;

public final class DrmMetricsHelper {
    public static boolean requiresSecureDecoder(
            MediaDrm mediaDrm, String mimeType) {
        return mediaDrm.requiresSecureDecoder(mimeType);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long v) {
        builder.setNetworkBytesRead(v);
    }
}
