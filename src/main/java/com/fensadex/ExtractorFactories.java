package com.fensadex;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/**
 * The extractor factories' (Uri, response headers) form: the media's URI and headers don't change
 * the choice, each factory gives its own extractors (ExoPlayer's default for ExtractorsFactory).
 */
public final class ExtractorFactories {
    private ExtractorFactories() {
    }

    public static Extractor[] createExtractors(ExtractorsFactory factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors();
    }
}
