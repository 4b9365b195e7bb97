/*
 * Serves two ExoPlayer factory roles: as an ExtractorsFactory it returns a new PsExtractor on each
 * call, and its overload taking a Uri and headers passes this factory to the shared
 * ExtractorFactories helper.
 */
package com.fensadex;

import android.net.Uri;

import com.fensadex.ExtractorFactories;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

import java.util.List;
import java.util.Map;

public final class PsExtractorFactory implements ExtractorsFactory, ChunkExtractor.Factory {
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new PsExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    /**
     * Chunk extractor creation is forwarded unchanged, with every argument in order, to
     * BundledChunkExtractor's stock FACTORY, so this class adds no behaviour of its own there.
     */
    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(i, format, z, list, trackOutput, playerId);
    }
}
