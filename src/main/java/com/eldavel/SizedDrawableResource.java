/*
 * Resource for any Drawable that reports its runtime class and an estimated byte size, and has
 * nothing to release on recycle.
 */
package com.eldavel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class SizedDrawableResource extends DrawableResource<Drawable> {
    public SizedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override // com.engine.Resource
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override // com.engine.Resource
    public final int getSize() {
        // Assumes 4 bytes per pixel from the intrinsic size, so 100x50 gives 20000. A zero or
        // negative product, such as 0x50 or -1x50, is floored to 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override // com.engine.Resource
    public final void recycle() {
    }
}
