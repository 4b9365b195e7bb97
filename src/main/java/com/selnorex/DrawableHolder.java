package com.selnorex;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

/**
 * Holds a {@link Drawable} that can be read and replaced.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DrawableHolder {

    /**
     * Returns whatever drawable is currently held.
     */
    public Drawable getDrawable();

    /**
     * After this call, getDrawable should return the drawable passed here.
     */
    public void setDrawable(final Drawable drawable);
}
