/*
 * Supplies static no-op bodies for the AudioSink.Listener callbacks, with the listener first.
 * Every argument, including the error and the timestamp, is ignored, so nothing gets reported.
 */
package com.cynoza;

import com.google.android.exoplayer2.audio.AudioSink;

/** Empty default callbacks for an {@link AudioSink.Listener}. */
public final class AudioSinkListenerStubs {
    public static void onOffloadBufferEmptying(AudioSink.Listener listener) {}

    public static void onOffloadBufferFullyRendered(AudioSink.Listener listener) {}

    public static void onPositionAdvancing(AudioSink.Listener listener, long timeMs) {}

    public static void onAudioSinkError(AudioSink.Listener listener, Exception audioSinkError) {}
}
