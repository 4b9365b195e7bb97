package com.normetix;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Applies each loaded drawable as the background with no tag check, so a late result wins.
 */
public final class PlainBackgroundTarget extends com.K6r.AQA<Drawable> {

    public final View view;

    /**

     * Sets the View as a reference to set the loaded {@link Drawable} on.

     *

     * @param view The target {@code View}

     */

    public PlainBackgroundTarget(View view) {

        this.view = view;

    }

    /**
     * View.setBackground needs API level 16.
     */
    @RequiresApi(16)

    @Override

    public final void sET(@NonNull Object o) {

            Drawable resource = (Drawable) o;

            view.setBackground(resource);

    }

    @Override

    public final void G16() {}

}
