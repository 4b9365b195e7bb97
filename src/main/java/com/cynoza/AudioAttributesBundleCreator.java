package com.cynoza;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.audio.AudioAttributes;

/**
 * A {@link Bundleable.Creator} that creates {@link AudioAttributes} from a {@link Bundle}.
 * Also joins a string, a number and a string.
 */
public final class AudioAttributesBundleCreator implements Bundleable.Creator {

    /**
     * Example: concatParts("a", 3, "b") returns "a3b", with the int appended as decimal text.
     */
    public static String concatParts(String base, int prefix, String suffix) {
        return new StringBuilder(base).append(prefix).append(suffix).toString();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Decoding the bundle is left entirely to AudioAttributes.
        return AudioAttributes.CREATOR.fromBundle(bundle);
    }
}
