/*
 * Supplies media extractors to ExoPlayer. As an ExtractorsFactory it offers only a Matroska
 * extractor, and as a progressive-media factory it wraps Android's MediaParser for the given
 * player.
 */
package com.player.extractor;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

public final class MediaExtractorFactory implements ExtractorsFactory, ProgressiveMediaExtractor.Factory {
    @Override
    public Extractor[] createExtractors() {
        // A new array and extractor are built on every call, so callers never share extractor
        // state.
        return new Extractor[]{new MatroskaExtractor()};
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }
}
