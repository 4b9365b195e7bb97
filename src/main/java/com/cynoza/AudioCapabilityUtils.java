package com.cynoza;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.view.View;

/** Wrappers for direct playback support probing and reading a view's accessibility delegate. */
public final class AudioCapabilityUtils {
    public static boolean isDirectPlaybackSupported(
            AudioFormat format, AudioAttributes attributes) {
        // AudioTrack.isDirectPlaybackSupported exists only from API 33, so callers must check the
        // SDK level first.
        return AudioTrack.isDirectPlaybackSupported(format, attributes);
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        // Returns null when no delegate has been set on the view.
        return view.getAccessibilityDelegate();
    }
}
