/*
 * Supplies ExoPlayer with WAV extractors. The no-argument method returns a one-element array
 * holding a fresh WavExtractor, and the Uri-and-map overload passes this factory, the uri and the
 * map to ExtractorFactories.createExtractors.
 */
package com.ixrirel;

import android.net.Uri;

import com.fensadex.ExtractorFactories;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Map;

public final class WavExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        // A new WavExtractor is built on every call, so no two callers receive the same instance.
        return new Extractor[]{new WavExtractor()};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
