/*
 * Holds the paints, path and colour settings used to draw shadows. setColor derives three
 * translucent versions of one colour, and the shadow paint takes the strongest of them.
 */
package com.cydanex;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPainter {

    /**
     * The colour arrays start with every value zero, and each is paired with a position array of
     * the same length (3 and 4).
     */
    public static final int[] shadowColors3 = new int[3];
    public static final float[] shadowPositions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] shadowColors4 = new int[4];
    public static final float[] shadowPositions4 = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path shadowPath = new Path();

    public final Paint clearPaint;
    @NonNull
    public final Paint shadowPaint;
    @NonNull
    public final Paint fillPaint;
    @NonNull
    public final Paint copyPaint;

    public int shadowAlpha;
    public int ambientAlpha;
    public int spotAlpha;

    /**
     * setColor runs after shadowPaint is created, because it writes to that paint. The starting
     * colour is black.
     */
    public ShadowPainter() {
        clearPaint = new Paint();
        shadowPaint = new Paint();
        setColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Copies fillPaint after its dither flag and FILL style are set, so copyPaint starts with
        // both.
        copyPaint = new Paint(fillPaint);
    }

    /**
     * Despite their names, the three fields hold full ARGB colours: the colour's RGB with alpha
     * 68, 20 and 0. For example, Color.BLACK (0xFF000000) gives 0x44000000, 0x14000000 and
     * 0x00000000.
     */
    public final void setColor(int color) {
        shadowAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        ambientAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        spotAlpha = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(shadowAlpha);
    }

}
