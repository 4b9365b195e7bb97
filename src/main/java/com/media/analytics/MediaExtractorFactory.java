/*
 * Combines several unrelated factory and callback roles, each a one-line delegation: fetching a
 * fragment's session, creating a chunk extractor, rebuilding a cue group from a bundle, and
 * passing a listener with its flags on to the analytics collector.
 */
package com.media.analytics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;
import com.session.SessionOwner;

import java.util.List;

public final class MediaExtractorFactory implements ListenerSet.IterationFinishedEvent, ChunkExtractor.Factory, Bundleable.Creator {
    public static SessionOwner.Session attachSession(Fragment fragment, String tag) {
        SessionOwner.Session session = fragment.NU6().iyR();
        // Throws a NullPointerException that names tag if the call chain yields null, so callers
        // never receive null.
        Intrinsics.checkNotNullExpressionValue(session, tag);
        return session;
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // All arguments are forwarded unchanged.
        return MediaParserChunkExtractor.zf3(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Every bundle is read as a CueGroup, so this creator suits only bundles that hold a cue
        // group.
        return CueGroup.fromBundle(bundle);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Passes the listener and flag set on unchanged.
        DefaultAnalyticsCollector.Awg((AnalyticsListener) obj, flagSet);
    }
}
