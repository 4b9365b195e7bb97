/*
 * ExoPlayer extractor factory that offers only an MP4 extractor, together with two static helpers
 * used elsewhere: appending two strings to a builder, and getting Coil's image loader for an image
 * view.
 */
package com.home;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import coil.ImageLoader;

import com.fensadex.ExtractorFactories;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import coil.Coil;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
    /**
     * Returns the builder's whole content, including anything already in it; for example a builder
     * holding "a" with "b" and "c" gives "abc".
     */
    public static String concat(StringBuilder builder, String str, String str1) {
        builder.append(str);
        builder.append(str1);
        return builder.toString();
    }

    // Returns the image loader bound to the view's context.
    public static ImageLoader getImageLoader(ImageView workerCycle, String name) {
        Context context = workerCycle.getContext();
        return Coil.imageLoader(context);
    }


    @Override
    public Extractor[] createExtractors() {
        // A new extractor per call, so each playback gets its own instance.
        return new Extractor[]{new Mp4Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The variant taking a URI and a map is handed to ExtractorFactories together with this
        // factory.
        return ExtractorFactories.createExtractors(this, uri, map);
    }
}
