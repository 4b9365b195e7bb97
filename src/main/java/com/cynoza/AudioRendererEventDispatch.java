/*
 * Gives static no-op bodies for the AudioRendererEventListener callbacks. Each takes the listener
 * first, followed by that callback's own parameters. None of them reads or forwards its arguments,
 * so a call routed here has no effect and throws nothing, even when the listener or the other
 * arguments are null.
 */
package com.cynoza;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Empty default callbacks for an {@link AudioRendererEventListener}. */
public final class AudioRendererEventDispatch {
    /**
     * Shares its name with the three-argument overload below; the two differ only by the decoder
     * reuse evaluation, which callers may pass as null.
     */
    @Deprecated
    public static void onAudioInputFormatChanged(AudioRendererEventListener listener, Format format) {}

    public static void onAudioDecoderInitialized(AudioRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    public static void onAudioDisabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {}

    public static void onAudioDecoderReleased(AudioRendererEventListener listener, String decoderName) {}

    public static void onAudioSinkError(AudioRendererEventListener listener, Exception audioSinkError) {}

    public static void onAudioInputFormatChanged(AudioRendererEventListener listener, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {}

    public static void onAudioEnabled(AudioRendererEventListener listener, DecoderCounters decoderCounters) {}

    public static void onAudioCodecError(AudioRendererEventListener listener, Exception audioCodecError) {}

    /**
     * The underrun details arrive as a buffer size and two values named in milliseconds, and all
     * of them are dropped.
     */
    public static void onAudioUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    public static void onSkipSilenceEnabledChanged(AudioRendererEventListener listener, boolean skipSilenceEnabled) {}

    public static void onAudioPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) {}
}
