/*
 * Asks the platform AudioManager whether a format can play offloaded under the given attributes,
 * and returns its answer unchanged.
 */
package com.cynoza;

import android.media.AudioAttributes;
import android.media.AudioManager;

public final class AudioOffloadUtils {
    public static boolean isOffloadedPlaybackSupported(android.media.AudioFormat format, AudioAttributes attributes) {
        return AudioManager.isOffloadedPlaybackSupported(format, attributes);
    }
}
