/*
 * Static pass-throughs that set the played video frame count and get a MediaDrm playback component
 * for a session id.
 */
package com.media.analytics;

import android.media.MediaDrm;
import android.media.metrics.PlaybackMetrics;

public final class PlaybackFramesPlayed {
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
        builder.setVideoFramesPlayed(value);
    }

    public static MediaDrm.PlaybackComponent getPlaybackComponent(MediaDrm mediaDrm, byte[] bArr) {
        return mediaDrm.getPlaybackComponent(bArr);
    }
}
