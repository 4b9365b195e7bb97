/*
 * Supplies empty static bodies for analytics listener callbacks, each taking the listener as its
 * first argument followed by that callback's own parameters. No method reads its arguments,
 * touches shared state or returns a value. Callers may therefore invoke them in any order,
 * repeatedly, or not at all, and an event routed here is simply dropped. Methods marked deprecated
 * mirror older signatures with fewer or differently shaped arguments than their newer
 * counterparts, such as a format without a decoder reuse evaluation.
 */
package com.media.analytics;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.util.List;

// Default no-op implementations of the analytics listener callbacks.
public final class AnalyticsEventsKt {
    /**
     * Accepts a null media item and ignores it along with the int argument, so callers need no
     * null check before calling.
     */
    public static void onMediaItemTransition(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, @Nullable MediaItem mediaItem, int i) {
    }

    /**
     * Load lifecycle group: this, onLoadCompleted, onLoadCanceled and onLoadError all discard the
     * load event info and media load data without inspecting them.
     */
    public static void onLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * Receives the exception but neither logs nor rethrows it, so an audio sink error routed here
     * goes no further.
     */
    public static void onAudioSinkError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exc) {
    }

    /**
     * The int and long arguments are ignored, so no frame counts build up across calls.
     */
    public static void onDroppedVideoFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, long j) {
    }

    /**
     * The decoder reuse evaluation may be null, and since nothing dereferences it, a null value
     * causes no failure here.
     */
    public static void onAudioInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /**
     * Deprecated variant that takes nothing beyond the event time and returns immediately.
     */
    @Deprecated
    public static void onSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Deprecated; a boolean and an int arrive together in one call and both are discarded.
     */
    @Deprecated
    public static void onPlayerStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z, int i) {
    }

    public static void onDrmKeysLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * All three numeric arguments are dropped, so no bandwidth estimate is stored or averaged.
     */
    public static void onBandwidthEstimate(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
    }

    /**
     * Unlike every other method here, it takes a Player rather than an event time; neither the
     * player nor the event set is queried.
     */
    public static void onEvents(AnalyticsListener listener, Player player, AnalyticsListener.Events events) {
    }

    public static void onLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onDownstreamFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void onPlaybackStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    @Deprecated
    public static void onVideoSizeChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f) {
    }

    /**
     * Takes an IOException and a boolean flag along with the load data; the exception is swallowed
     * rather than propagated.
     */
    public static void onLoadError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
    }

    public static void onAudioCodecError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exc) {
    }

    public static void onPlaybackParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    public static void onIsPlayingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    /**
     * Video counterpart of onAudioInputFormatChanged, with the same nullable evaluation parameter,
     * also ignored.
     */
    public static void onVideoInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onSeekBackIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long j) {
    }

    public static void onDrmKeysRestored(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onAudioDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str) {
    }

    /**
     * Like the codec and sink error callbacks, this DRM error callback swallows the exception it
     * is given.
     */
    public static void onDrmSessionManagerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exc) {
    }

    public static void onPlaybackSuppressionReasonChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    public static void onTimelineChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    public static void onMediaMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    public static void onTracksChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Tracks tracks) {
    }

    @Deprecated
    public static void onLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    /**
     * Takes a raw List with no element type; since the list is never read, its elements are never
     * cast.
     */
    @Deprecated
    public static void onCuesLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, List list) {
    }

    public static void onAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onTrackSelectionParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
    }

    /**
     * Deprecated one-argument format callback: the format comes without a decoder reuse
     * evaluation, unlike onAudioInputFormatChanged.
     */
    @Deprecated
    public static void onAudioInputFormatChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
    }

    public static void onRepeatModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    /**
     * The deprecated decoder callbacks (this, onDecoderDisabled, onDecoderInitialized,
     * onDecoderInputFormatChanged) carry a leading int that the audio and video specific forms
     * lack; it is ignored.
     */
    @Deprecated
    public static void onDecoderEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
    }

    public static void onAudioSessionIdChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    public static void onAvailableCommandsChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.Commands commands) {
    }

    public static void onSeekForwardIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long j) {
    }

    /**
     * Takes a string and two longs, one long more than onAudioDecoderInitializedLegacy below; all
     * of them are ignored.
     */
    public static void onAudioDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
    }

    @Deprecated
    public static void onAudioDecoderInitializedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j) {
    }

    /**
     * The playback exception is not annotated nullable here, unlike the one in
     * onPlayerErrorChanged; neither body reads it.
     */
    public static void onPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
    }

    public static void onDeviceVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, boolean z) {
    }

    public static void onPlaylistMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    @Deprecated
    public static void onDecoderDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
    }

    /**
     * Receives two position infos and an int; the positions are never compared, so no
     * discontinuity is computed.
     */
    public static void onPositionDiscontinuity(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    public static void onVideoCodecError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception exc) {
    }

    public static void onAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Deprecated
    public static void onVideoInputFormatChangedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
    }

    /**
     * Takes a CueGroup in place of the untyped list used by onCuesLegacy.
     */
    public static void onCues(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
    }

    public static void onDrmKeysRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onVideoEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onDrmSessionReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The int argument is dropped; the deprecated onDrmSessionAcquiredLegacy further down takes no
     * such argument.
     */
    public static void onDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    /**
     * The underrun details arrive as an int and two longs and are discarded, so underruns are not
     * counted.
     */
    public static void onAudioUnderrun(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
    }

    @Deprecated
    public static void onVideoDecoderInitializedLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j) {
    }

    public static void onVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float f) {
    }

    public static void onVideoDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str) {
    }

    /**
     * Takes a VideoSize object, where the deprecated onVideoSizeChangedLegacy takes three ints and
     * a float.
     */
    public static void onVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
    }

    public static void onPlayerErrorChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, @Nullable PlaybackException playbackException) {
    }

    public static void onVideoFrameProcessingOffset(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long j, int i) {
    }

    public static void onShuffleModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    /**
     * The rendered-to object is typed Object and is neither cast nor kept, so any value, including
     * null, is accepted.
     */
    public static void onRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Object obj, long j) {
    }

    public static void onVideoDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {
    }

    public static void onVideoDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    @Deprecated
    public static void onDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, String str, long j) {
    }

    public static void onUpstreamDiscarded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void onDeviceInfoChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
    }

    public static void onSurfaceSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, int i2) {
    }

    /**
     * Deprecated, and like onSeekStarted it takes nothing beyond the event time.
     */
    @Deprecated
    public static void onSeekProcessed(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onPlayWhenReadyChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z, int i) {
    }

    public static void onIsLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    @Deprecated
    public static void onDrmSessionAcquiredLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onMaxSeekToPreviousPositionChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long j) {
    }

    @Deprecated
    public static void onDecoderInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i, Format format) {
    }

    public static void onSkipSilenceEnabledChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean z) {
    }

    /**
     * Nothing is released here, because the class holds no state.
     */
    public static void onPlayerReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
    }

    public static void onAudioPositionAdvancing(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long j) {
    }

    public static void onMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    /**
     * Deprecated form with only an int, whereas onPositionDiscontinuity also passes two position
     * infos.
     */
    @Deprecated
    public static void onPositionDiscontinuityLegacy(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int i) {
    }

    /**
     * Takes audio attributes and ignores them, like the rest of the methods in this class.
     */
    public static void onAudioAttributesChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    }
}
