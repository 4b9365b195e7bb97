/*
 * Passes encoder delay and padding, both counted in frames, straight to an AudioTrack with no
 * checks of its own.
 */
package com.cynoza;

import android.media.AudioTrack;

public final class AudioOffloadPaddingUtils {
    public static void setOffloadDelayPadding(AudioTrack track, int delayInFrames, int paddingInFrames) {
        track.setOffloadDelayPadding(delayInFrames, paddingInFrames);
    }
}
