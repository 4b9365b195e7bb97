/*
 * Base resource holding a Drawable that must not be null. get hands each caller a new instance
 * built from the drawable's constant state when one exists, and prepareForDraw prepares the
 * backing bitmap of bitmap and GIF drawables.
 */
package com.eldavel;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;
import com.engine.Resource;
import com.resource.Initializable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T t) {
        Preconditions.checkNotNull(t);
        this.drawable = t;
    }

    @Override // com.engine.Resource
    @NonNull
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state, every caller receives this same drawable instance.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override // com.resource.Initializable
    public void prepareForDraw() {
        // Only BitmapDrawable and GifDrawable are prepared, and for a GIF only the first frame.
        // Other types are left as they are.
        if (this.drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
        } else if (this.drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            ((com.bumptech.glide.load.resource.gif.GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
        }
    }
}
