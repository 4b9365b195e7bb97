package com.fensadex;

import android.net.Uri;

import com.media.ExtractorFactories;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class AdtsExtractorFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return AdtsExtractor.zf3();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
