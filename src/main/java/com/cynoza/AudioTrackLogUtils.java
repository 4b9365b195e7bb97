/*
 * Forwards a media-metrics log session id to an AudioTrack in one direct call.
 */
package com.cynoza;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public final class AudioTrackLogUtils {
    public static void setLogSessionId(AudioTrack track, LogSessionId sessionId) {
        track.setLogSessionId(sessionId);
    }
}
