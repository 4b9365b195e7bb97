/*
 * A one-shot layout listener. On the first layout change it unregisters itself and loads the
 * drawable through Glide at the view's measured size, applying a centre crop and then rounded
 * corners. It applies the result as the view's background only while the view's
 * R.id.action_container tag still equals the stored tag.
 */
package com.normetix;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class RoundedBackgroundLoader implements View.OnLayoutChangeListener {
    public final View view;

    public final Drawable drawable;

    /**
     * Truncated to whole pixels when handed to RoundedCorners, so 12.7 becomes 12.
     */
    public final float radius;

    public final String tag;

    public RoundedBackgroundLoader(View view, Drawable drawable, float radius, String tag){
        this.view = view;

        this.drawable = drawable;

        this.radius = radius;

        this.tag = tag;
    }

    @Override

    public final void onLayoutChange(

            View v, int left, int top, int right, int bottom, int i4, int i5, int i6, int i7) {

        // Unregistered before loading so that only the first layout change triggers a request,
        // made once the measured size is known.
        view.removeOnLayoutChangeListener(this);

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view)

                .load(drawable)

                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners((int) radius)))

                .override(view.getMeasuredWidth(), view.getMeasuredHeight()))

                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    @RequiresApi(16)

                    @Override

                    public final void onResourceReady(@NonNull Drawable o, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

                        Drawable resource = (Drawable) o;

                        // Skips the result if the view's String tag under this id no longer equals
                        // tag.
                        if (((String) view.getTag(com.quateria.k23.R.id.action_container)).equals(tag)) {

                            view.setBackground(resource);

                        }

                    }

                    // Clearing leaves the current background in place.
                    @Override

                    public final void onLoadCleared(Drawable placeholder) {}

                });

    }
}
