/*
 * Hands ExoPlayer a fresh one-element array holding a new Ac4Extractor on each plain call, while
 * the overload taking a Uri and response headers defers to the shared ExtractorFactories helper
 * and passes this factory.
 */
package com.fensadex;

import android.net.Uri;
import android.os.Bundle;

import com.fensadex.ExtractorFactories;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Map;

public final class Ac4ExtractorFactory implements ExtractorsFactory, Bundleable.Creator {
    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new Ac4Extractor()};
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    /**
     * As a Bundleable creator, it restores a ColorInfo from the Bundle through ColorInfo's own
     * creator.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.CREATOR.fromBundle(bundle);
    }
}
