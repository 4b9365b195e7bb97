/*
 * Gives ExoPlayer a new AdtsExtractor in a one-element array on each call; the overload taking a
 * Uri and header map passes this factory on to the shared ExtractorFactories helper.
 */
package com.fensadex;

import android.net.Uri;

import com.fensadex.ExtractorFactories;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class AdtsExtractorFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
