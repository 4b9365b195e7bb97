/*
 * Supplies ExoPlayer with an FLV-only extractor list. The plain overload builds one fresh
 * FlvExtractor per call, and the URI overload hands this factory, the URI and the map to
 * ExtractorFactories.
 */
package com.almedor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.fensadex.ExtractorFactories;

import java.util.Map;

public final class FlvExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
