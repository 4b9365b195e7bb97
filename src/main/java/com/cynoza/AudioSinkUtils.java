/*
 * Takes a sink and an optional player id and does nothing with either; a null id is allowed.
 */
package com.cynoza;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkUtils {
    public static void attachPlayerId(AudioSink sink, @Nullable PlayerId playerId) {}
}
