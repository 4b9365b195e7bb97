/*
 * A one-shot layout listener. On the first layout change it removes itself and loads the drawable
 * through Glide, tied to the view. The load skips the disk cache and centre-crops to the view's
 * measured size. The result is set as the background only if the view's R.id.action_container tag
 * still equals the stored tag.
 */
package com.normetix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;


public final class ViewBackgroundLoader implements View.OnLayoutChangeListener {

    public final View view;

    public final Drawable drawable;

    public final String tag;

    public ViewBackgroundLoader(View view, Drawable drawable, String tag) {

        this.view = view;

        this.drawable = drawable;

        this.tag = tag;

    }

    @Override

    public final void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {

        // Unregistering before the request means a single load per listener, started once
        // measurements exist.
        view.removeOnLayoutChangeListener(this);

        // DiskCacheStrategy.NONE in the chain below means the result is neither written to nor
        // read from Glide's disk cache. CenterCrop fills the override size and trims the overflow.
        com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(view);
        // The request for the drawable is built from the manager.
        com.bumptech.glide.RequestBuilder builder = manager.load(drawable);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) builder.apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()))

                .override(view.getMeasuredWidth(), view.getMeasuredHeight()))

                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    @Override

                    public final void onResourceReady(@NonNull Drawable o, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

                        Drawable resource = (Drawable) o;

                        // A tag changed since the listener was attached makes the result be
                        // dropped.
                        if (((String) view.getTag(com.quateria.k23.R.id.action_container)).equals(tag)) {

                            view.setBackground(resource);

                        }

                    }

                    // Clearing does not reset the background already set.
                    @Override

                    public final void onLoadCleared(Drawable placeholder) {}

                });

    }

}
