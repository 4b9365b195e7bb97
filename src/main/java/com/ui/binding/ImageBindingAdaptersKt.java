/*
 * Supplies two data-binding adapters that load images into ImageViews through Coil's shared
 * ImageLoader. loadImage serves the sbSrc attribute and passes any data object straight to Coil.
 * loadCover serves sbCover and builds its request from a StaticImage's URL, path, group and index.
 * Both show the sb_logo mipmap when the input is null, when the data resolves to null, or when the
 * load fails, and each call only enqueues an asynchronous request before returning.
 */
package com.ui.binding;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import coil.ImageLoader;
import com.c.data.StaticImage;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.imageview.ShapeableImageView;
import coil.Coil;
import coil.request.ImageRequest;
import com.solrenix.film.sb.R;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageBindingAdaptersKt {
    @JvmStatic
    @BindingAdapter("sbSrc")
    public static final void loadImage(@NotNull ImageView view,
                                       @Nullable Object path) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null path shows the sb_logo fallback and makes no request.
        if (path == null) {
            view.setImageResource(R.mipmap.sb_logo);
            return;
        }
        // Coil.imageLoader returns one loader for the whole app, so every bound view shares the
        // same memory and disk caches.
        ImageLoader imageLoader = Coil.imageLoader(view.getContext());
        ImageRequest.Builder $this$load = new ImageRequest.Builder(view.getContext());
        $this$load.data(path);
        $this$load.target(view);
        // error covers a failed load and fallback covers null data. No placeholder is set here, so
        // the view keeps its previous drawable until the request finishes.
        $this$load.error(R.mipmap.sb_logo);
        $this$load.fallback(R.mipmap.sb_logo);

        ImageRequest request = $this$load.build();
        imageLoader.enqueue(request);
    }

    @BindingAdapter({"sbCover"})
    @JvmStatic
    public static final void loadCover(@NotNull ShapeableImageView view,
                                       @Nullable StaticImage image) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null image likewise shows the sb_logo fallback, so a reused row does not keep a stale
        // image.
        if (image == null) {
            view.setImageResource(R.mipmap.sb_logo);
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context builderContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(builderContext, "context");
        ImageRequest.Builder $this$load = new ImageRequest.Builder(builderContext);
        $this$load.data(image.imageUrl());
        $this$load.target(view);
        // Group and index are attached as request parameters and do not change the URL that is
        // fetched.
        $this$load.setParameter("group", image.getImageGroup());
        $this$load.setParameter("imageIndex", image.imageIndex());
        // Keying the disk cache by image path makes two covers with the same path share one cached
        // file even when their URLs differ.
        $this$load.diskCacheKey(image.getImagePath());
        $this$load.placeholder(R.mipmap.sb_logo);
        $this$load.placeholder(R.mipmap.sb_logo);
        $this$load.error(R.mipmap.sb_logo);
        $this$load.fallback(R.mipmap.sb_logo);

        ImageRequest request = $this$load.build();
        imageLoader.enqueue(request);
    }
}
