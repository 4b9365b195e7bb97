/*
 * Pairs an ExoPlayer extractor factory with two small string helpers. The no-argument method
 * returns the extractors from FlacExtractor's own factory, while the URI-aware method passes this
 * factory, the URI and the response headers to a shared helper. The static helpers do not depend
 * on the factory.
 */
package com.callatra.sections;

import android.net.Uri;
import android.text.Editable;

import com.fensadex.ExtractorFactories;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.text.StringsKt;

import java.util.Map;

public final class ExtractorsProviderHelper
        implements ExtractorsFactory {
    public ExtractorsProviderHelper() {
    }

    @Override
    public Extractor[] createExtractors() {
        return FlacExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(
            Uri uri,
            Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    /**
     * Appends the number and then the text, and returns the whole builder content, including
     * anything already in it; e.g. an empty builder, 5 and "s" give "5s". The builder is changed
     * in place.
     */
    public static String appendIntAndString(
            StringBuilder sb,
            int check,
            String append) {
        sb.append(check);
        sb.append(append);
        return sb.toString();
    }

    public static String getTrimmedText(
            TextInputEditText edit
    ) {
        Editable editable = edit.getText();
        // Leading and trailing whitespace is removed, e.g. "  ab " gives "ab"; a null Editable
        // becomes the text "null" through String.valueOf.
        Object obj = StringsKt.trim(String.valueOf(editable));
        return obj.toString();
    }
}
