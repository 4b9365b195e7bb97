/*
 * Base for drawables that draw with one shared Paint. The constructor sets filled, anti-aliased
 * drawing in a fixed default colour, and the alpha, colour and filter setters all write straight
 * into that Paint, which subclasses use in their draw calls.
 */
package com.gardatia;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {
    public final Paint paint = new Paint();

    public BasePaintDrawable() {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-5592406);
    }

    @Override
    @Deprecated
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, reported whatever the paint's alpha or filter.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    public final void setColor(int i) {
        this.paint.setColor(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
