/*
 * Two unrelated one-line forwards: one reports whether an AudioTrack plays in offload mode, and
 * the other turns layout suppression on or off for a ViewGroup.
 */
package com.cynoza;

import android.media.AudioTrack;
import android.view.ViewGroup;

public final class AudioTrackStateUtils {
    public static boolean isOffloadedPlayback(AudioTrack track) {
        return track.isOffloadedPlayback();
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
