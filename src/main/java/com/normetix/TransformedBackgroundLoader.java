/*
 * Defers a Glide load until the view has been laid out, so the request can use the view's measured
 * width and height. The supplied RoundedCornersTransformation then crops to that size's aspect
 * ratio and rounds the corners, scaling its radii from the requested size to the cropped size. The
 * finished drawable is applied only if the view's tag still matches, and the listener removes
 * itself after the first layout change.
 */
package com.normetix;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**

 * A simple {@link View.OnLayoutChangeListener} that loads and transforms the given drawable at the

 * view's measured size and then calls {@link View#setBackground(Drawable)}, but only if the view's

 * tag still equals the given string.

 */

public final class TransformedBackgroundLoader implements View.OnLayoutChangeListener {

    public final View view;

    public final Drawable drawable;

    /**
     * Shared by reference. Its radius fields are read when Glide runs the transform, so edits made
     * before then change the result.
     */
    public final RoundedCornersTransformation transformation;

    public final String tag;

    public TransformedBackgroundLoader(

            View view, Drawable drawable, RoundedCornersTransformation transformation, String tag) {

        this.view = view;

        this.drawable = drawable;

        this.transformation = transformation;

        this.tag = tag;

    }

    @Override

    public final void onLayoutChange(

            View v, int left, int top, int right, int bottom, int i4, int i5, int i6, int i7) {

        // Unregistered first so later layouts don't start more loads.
        view.removeOnLayoutChangeListener(this);

        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view)

                .load(drawable)

                .transform(transformation))

                .override(view.getMeasuredWidth(), view.getMeasuredHeight()))

                .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {

                    @RequiresApi(16)

                    @Override

                    public final void onResourceReady(@NonNull Drawable o, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

                        Drawable resource = (Drawable) o;

                        // The view must hold a String tag under R.id.action_container. A mismatch
                        // discards the drawable.
                        if (((String) view.getTag(com.quateria.k23.R.id.action_container)).equals(tag)) {

                            view.setBackground(resource);

                        }

                    }

                    // An empty clear handler keeps the last background set.
                    @Override

                    public final void onLoadCleared(Drawable placeholder) {}

                });

    }

}
