package com.normetix;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**

 * A target that sets its loaded drawable as the background of a view, but only if the view's

 * tag still equals the given string.

 */

public final class TagCheckedBackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {

    public final View view;

    public final String tag;

    public TagCheckedBackgroundTarget(View view, String tag) {

        this.view = view;

        this.tag = tag;

    }

    /**
     * View.setBackground needs API level 16.
     */
    @RequiresApi(16)

    @Override

    public final void onResourceReady(@NonNull Drawable o, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {

        Drawable resource = (Drawable) o;

        // A result that arrives after the view's tag has changed is discarded, so it cannot
        // replace a newer background.
        if (((String) view.getTag(com.quateria.k23.R.id.action_container)).equals(tag)) {

            view.setBackground(resource);

        }

    }

    @Override

    public final void onLoadCleared(Drawable placeholder) {}

}
