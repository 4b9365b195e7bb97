package com.normetix;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**

 * Sets a loaded Drawable as the background of a target view.

 */

public final class SimpleBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    public final View view;

    /**

     * Sets the View as a reference to set the loaded {@link Drawable} on.

     *

     * @param view The target {@code View}

     */

    public SimpleBackgroundTarget(View view) {

        this.view = view;

    }

    /**
     * View.setBackground needs API level 16.
     */
    @RequiresApi(16)

    @Override

    public final void onResourceReady(@NonNull Drawable o, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

            Drawable resource = (Drawable) o;

            // There is no tag check, so whatever finishes loading is applied, even if the view now
            // shows something else.
            view.setBackground(resource);

    }

    @Override

    public final void onLoadCleared(Drawable placeholder) {}

}
