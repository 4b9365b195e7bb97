/*
 * Static pass-throughs that build a ContentInfo and read a PlaybackSession's LogSessionId.
 */
package com.media.analytics;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackSession;
import android.view.ContentInfo;

public final class PlaybackSessionHelper {
    public static ContentInfo buildContent(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static LogSessionId getSessionId(PlaybackSession playbackSession) {
        return playbackSession.getSessionId();
    }
}
