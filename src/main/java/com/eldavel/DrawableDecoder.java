/*
 * ResourceDecoder that claims every source and wraps it as a Drawable in a SizedDrawableResource,
 * ignoring the requested width, height and options.
 */
package com.eldavel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.engine.Resource;
import com.decode.Options;
import com.decode.ResourceDecoder;

public final class DrawableDecoder implements ResourceDecoder {
    @Override // com.decode.ResourceDecoder
    @Nullable
    public final Resource decode(@NonNull Object source, int i, int i2, @NonNull Options options) {
        // A null source gives a null resource. Any non-null source must be a Drawable, or this
        // cast throws.
        Drawable drawable2 = (Drawable) source;
        if (drawable2 != null) {
            return new SizedDrawableResource(drawable2);
        }
        return null;
    }

    @Override // com.decode.ResourceDecoder
    public final boolean handles(@NonNull Object source, @NonNull Options options) {
        return true;
    }
}
