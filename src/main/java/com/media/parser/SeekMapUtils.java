/*
 * Looks up the pair of seek points a seek map gives for a time in microseconds, and returns the
 * caption-bar insets type.
 */
package com.media.parser;

import android.media.MediaParser;
import android.util.Pair;
import android.view.WindowInsets;

public final class SeekMapUtils {
    public static Pair<MediaParser.SeekPoint, MediaParser.SeekPoint> getSeekPoints(MediaParser.SeekMap seekMap, long timeUs) {
        return seekMap.getSeekPoints(timeUs);
    }

    public static int captionBarType() {
        return WindowInsets.Type.captionBar();
    }
}
