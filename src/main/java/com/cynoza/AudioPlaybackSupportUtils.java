/*
 * Returns the platform AudioManager's offload support level for a format and attributes as its raw
 * int, with no mapping.
 */
package com.cynoza;

import android.media.AudioAttributes;
import android.media.AudioManager;

public final class AudioPlaybackSupportUtils {
    public static int getPlaybackOffloadSupport(android.media.AudioFormat format, AudioAttributes attributes) {
        return AudioManager.getPlaybackOffloadSupport(format, attributes);
    }

}
