/*
 * Image and logging helpers. loadImage queues an asynchronous Coil request that loads any data
 * source into the given view, showing the app logo while loading and again on failure. logWarning
 * writes a warning whose message is a prefix followed by a number.
 */
package com.listeners;

import androidx.appcompat.widget.AppCompatImageView;

import coil.ImageLoader;
import com.google.android.exoplayer2.util.Log;
import coil.request.ImageRequest;
import coil.Coil;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.TradeDetailActivity;
import com.quateria.k23.R;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUtils {

    public static void loadImage(Object object, AppCompatImageView appCompatImageView) {
        KProperty<Object>[] kPropertyArray = TradeDetailActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(appCompatImageView, "imageView");
        Object object2 = object;
        // A null source is swapped for an empty string, so the request is still built and
        // enqueued.
        if (object == null) {
            object2 = "";
        }
        ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
        // Both variables refer to one builder, so data, target, placeholder and error all
        // configure the same request.
        ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(appCompatImageView.getContext());
        ImageRequest.Builder imageRequestBuilder = imageRequestBuilder2;
        imageRequestBuilder.data(object2);
        imageRequestBuilder2.target(appCompatImageView);
        imageRequestBuilder.placeholder(R.mipmap.mainm_logo);
        imageRequestBuilder.error(R.mipmap.mainm_logo);
        // enqueue returns at once; Coil fills the view later.
        imageLoader.enqueue(imageRequestBuilder.build());
    }


    public static void logWarning(String string, int n, String string2) {
        // The tag is the last argument: logWarning("count ", 3, "Tag") logs "count 3" under the
        // tag Tag.
        Log.w(string2, string + n);
    }
}
