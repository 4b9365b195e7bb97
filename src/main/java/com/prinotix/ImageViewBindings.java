/*
 * Data binding adapters that turn layout attribute values into image loads and Lottie playback.
 * Each image adapter builds a Coil ImageRequest aimed at the bound view and enqueues it, so the
 * image arrives asynchronously. Placeholder, error and fallback drawables cover the time spent
 * loading, a failure, and null data. Adapters taking a String URL get their loader from
 * Mp4ExtractorsFactory.getImageLoader and use UriPathKt.pathOf of the parsed URL as the disk cache
 * key. StaticImage adapters use Coil.imageLoader, attach group and imageIndex as request
 * parameters, and key the disk cache by image path. No state is shared between the adapters.
 */
package com.prinotix;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import coil.ImageLoader;

import com.home.Mp4ExtractorsFactory;
import com.airbnb.lottie.LottieAnimationView;
import com.c.data.StaticImage;
import com.network.UriPathKt;
import com.google.android.material.imageview.ShapeableImageView;
import coil.request.ImageRequest;
import coil.Coil;
import com.quateria.k23.R;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageViewBindings {
    /**
     * A null url returns before any request is made, so the view keeps whatever image it last
     * showed.
     */
    @JvmStatic
    @BindingAdapter("cover")
    public static final void bindCover(@NotNull ImageView view, @Nullable String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(url==null){
            return;
        }

        ImageLoader loader = Mp4ExtractorsFactory.getImageLoader(view, "context");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue((Object)uri, "parse(this)");
        // The full url is what gets fetched, but the disk entry is keyed only by pathOf's result.
        // Any URLs that map to the same value therefore share one cached file.
        String cacheKey = UriPathKt.pathOf(uri);
        String value = url;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "context");
        // Builder calls only collect settings; nothing is loaded until build produces the request
        // and enqueue schedules it.
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(value);
        builder.target(view);
        builder.diskCacheKey(cacheKey);
        builder.placeholder(R.drawable.commond_placeholder_cover);
        builder.error(R.drawable.commond_placeholder_cover);
        builder.fallback(R.drawable.commond_placeholder_cover);
        ImageRequest request = builder.build();
        loader.enqueue(request);
    }

    /**
     * Loads only when value is non-null, its id is non-empty and its image path is non-empty. The
     * path check ensures the disk cache key below is never empty.
     */
    @JvmStatic
    @BindingAdapter({"vodCover"})
    public static final void bindVodCover(@NotNull ShapeableImageView view, @Nullable StaticImage value) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        if((value)!=null && (value).getId().length()!=0 ){
            if ((value).getImagePath().length()!=0){
                Intrinsics.checkNotNullExpressionValue((Object)view.getContext(), "context");
                ImageLoader loader = Coil.imageLoader(view.getContext());
                String value2 = value.imageUrl();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue((Object)context, "context");
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(value2);
                builder.target(view);
                // Parameters travel with the request, and Coil components can read them back from
                // the request options.
                builder.setParameter("group", value.getImageGroup());
                builder.setParameter("imageIndex", value.imageIndex());
                builder.diskCacheKey(value.getImagePath());
                builder.placeholder(R.drawable.commond_placeholder_cover);
                builder.placeholder(R.drawable.commond_placeholder_cover);
                builder.error(R.drawable.commond_placeholder_cover);
                builder.fallback(R.drawable.commond_placeholder_cover);
                ImageRequest request = builder.build();
                loader.enqueue(request);
            }
        }
    }

    /**
     * Shares the "cover" attribute with bindCover. Data binding picks between the two by argument
     * types: ImageView with String, or ShapeableImageView with StaticImage.
     */
    @JvmStatic
    @BindingAdapter({"cover"})
    public static final void bindCoverImage(@NotNull ShapeableImageView view, @Nullable StaticImage value) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        // Unlike bindVodCover, there is no image-path check here, so an empty path can become the
        // disk cache key.
        if((value)!=null && (value).getId().length()!=0 ){
            Intrinsics.checkNotNullExpressionValue((Object)view.getContext(), "context");
            ImageLoader loader = Coil.imageLoader(view.getContext());
            String value2 = value.imageUrl();
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue((Object)context, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            builder.data(value2);
            builder.target(view);
            builder.setParameter("group", value.getImageGroup());
            builder.setParameter("imageIndex", value.imageIndex());
            builder.diskCacheKey(value.getImagePath());
            builder.placeholder(R.drawable.commond_placeholder_cover);
            builder.placeholder(R.drawable.commond_placeholder_cover);
            builder.error(R.drawable.commond_placeholder_cover);
            builder.fallback(R.drawable.commond_placeholder_cover);
            ImageRequest request = builder.build();
            loader.enqueue(request);
        }
    }


    /**
     * There is no null check, so a null Uri still reaches Coil, which shows the fallback drawable.
     * No disk cache key is set, so Coil's default keying applies.
     */
    @JvmStatic
    @BindingAdapter({"localSrc"})
    public static final void bindLocalSrc(@NotNull ShapeableImageView view, @Nullable Uri value) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        ImageLoader loader = Coil.imageLoader(view.getContext());
        Object value2 = value;
        Context value1 = view.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(value1);
        builder.data(value2);
        builder.target(view);
        builder.placeholder(R.drawable.commond_placeholder_cover);
        builder.error(R.drawable.commond_placeholder_cover);
        builder.fallback(R.drawable.commond_placeholder_cover);
        ImageRequest request = builder.build();
        loader.enqueue(request);
    }

    /**
     * Same URL and disk-key handling as bindCover. The difference is that no placeholder is set,
     * and a failure or null data shows the app logo.
     */
    @JvmStatic
    @BindingAdapter({"src"})
    public static final void bindSrc(@NotNull ImageView view, @Nullable String url) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        if(url==null){
            return;
        }
        ImageLoader loader = Mp4ExtractorsFactory.getImageLoader(view, "context");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue((Object)uri, "parse(this)");
        String cacheKey = UriPathKt.pathOf(uri);
        Object value = url;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(value);
        builder.target(view);
        builder.diskCacheKey(cacheKey);
        builder.error(R.mipmap.mainm_logo);
        builder.fallback(R.mipmap.mainm_logo);
        ImageRequest request = builder.build();
        loader.enqueue(request);
    }


    /**
     * areEqual(value, true) treats null the same as false, so only an explicit true starts
     * playback.
     */
    @JvmStatic
    @BindingAdapter({"play"})
    public static final void bindPlay(@NotNull LottieAnimationView view, @Nullable Boolean value) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        if(Intrinsics.areEqual(value,true)){
            view.playAnimation();
        }else{
            view.pauseAnimation();
        }
    }


    /**
     * The boxed resource id is passed to Coil as data. A null id returns early and leaves the
     * current image in place.
     */
    @JvmStatic
    @BindingAdapter({"loadSrc"})
    public static final void bindLoadSrc(@NotNull ImageView view, @Nullable Integer drawableRes) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        // 空值判断；
        if (drawableRes==null){
            return;
        }
        ImageLoader loader = Coil.imageLoader(view.getContext());
        Object value = drawableRes;
        Context value1 = view.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(value1);
        builder.data(value);
        builder.target(view);
        builder.error(R.mipmap.mainm_logo);
        builder.fallback(R.mipmap.mainm_logo);
        ImageRequest request = builder.build();
        loader.enqueue(request);

    }


    /**
     * Same flow as bindSrc, except that a failure or null data shows the banner placeholder
     * instead of the logo.
     */
    @JvmStatic
    @BindingAdapter({"hsrc"})
    public static final void bindHsrc(@NotNull ImageView view, @Nullable String url) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        if(url==null){
            return;
        }
        ImageLoader loader = Mp4ExtractorsFactory.getImageLoader(view, "context");
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue((Object)uri, "parse(this)");
        String cacheKey = UriPathKt.pathOf(uri);
        Object value = url;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data(value);
        builder.target(view);
        builder.diskCacheKey(cacheKey);
        builder.error(R.drawable.commond_placeholder_banner);
        builder.fallback(R.drawable.commond_placeholder_banner);
        ImageRequest request = builder.build();
        loader.enqueue(request);
    }

    /**
     * Same guards and parameters as bindVodCover. The banner drawable is used throughout, for wide
     * cinema artwork.
     */
    @JvmStatic
    @BindingAdapter({"cinemaCover"})
    public static final void bindCinemaCover(@NotNull ShapeableImageView view, @Nullable StaticImage value) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        if((value)!=null && (value).getId().length()!=0 ){
            if ((value).getImagePath().length()!=0){
                Intrinsics.checkNotNullExpressionValue((Object)view.getContext(), "context");
                ImageLoader loader = Coil.imageLoader(view.getContext());
                String value2 = value.imageUrl();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue((Object)context, "context");
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(value2);
                builder.target(view);
                builder.setParameter("group", value.getImageGroup());
                builder.setParameter("imageIndex", value.imageIndex());
                builder.diskCacheKey(value.getImagePath());
                builder.placeholder(R.drawable.commond_placeholder_banner);
                builder.placeholder(R.drawable.commond_placeholder_banner);
                builder.error(R.drawable.commond_placeholder_banner);
                builder.fallback(R.drawable.commond_placeholder_banner);
                ImageRequest request = builder.build();
                loader.enqueue(request);
            }
        }

    }


}
