/*
 * Static forwarders that open a new playback session from a media metrics manager and read the
 * clip data out of a content info.
 */
package com.media.analytics;

import android.content.ClipData;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;
import android.view.ContentInfo;

final public class PlaybackSessionHelper2 {
    public static PlaybackSession createPlaybackSession(MediaMetricsManager manager) {
        return manager.createPlaybackSession();
    }

    public static ClipData clipOf(ContentInfo ci) {
        return ci.getClip();
    }
}
