/*
 * Shrinks a bitmap by the sampling factor and blurs the small copy with RenderScript's intrinsic
 * blur, returning the reduced, blurred bitmap. The constructor fixes radius and sampling at 10 and
 * derives a cache key from the class name and both values. transform first draws the input scaled
 * down onto a new ARGB_8888 bitmap, then runs the blur from one allocation into another, copies
 * the result back and releases the RenderScript objects. equals, hashCode and toString all use
 * context, radius and sampling.
 */
package com.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.RequiresApi;

import com.transform.Transformation;
import com.rentarex.ImageRequestData;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(18)
public final class BlurTransformation implements Transformation {
    @NotNull
    public final Context context;
    /**
     * Passed to ScriptIntrinsicBlur.setRadius, so it must lie within the range that call accepts.
     */
    public final float radius;
    /**
     * Divisor for both output dimensions; with 10, a 1080x720 input yields a 108x72 result.
     */
    public final float sampling;
    /**
     * Built as class name, radius and sampling joined by '-', giving
     * "com.helper.BlurTransformation-10.0-10.0" for the fixed values.
     */
    @NotNull
    public final String cacheKey;//Blur&radius&sampling

    @JvmOverloads
    public BlurTransformation(@NotNull Context context) {
        this.context = context;
        this.radius = 10.0F;
        this.sampling = 10.0F;
        double radiusValue = 10.0F;
        // The range check tests a local copy of the constant 10, not a caller value.
        if (!(0.0D <= radiusValue && radiusValue <= 25.0D)) {
            throw new IllegalArgumentException("radius must be in [0, 25].");
        }
        this.cacheKey = BlurTransformation.class.getName() + '-' + this.radius + '-' + this.sampling;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Bitmap transform(@NotNull Bitmap input,@NotNull ImageRequestData imageRequestData) {
        Bitmap output;
        Allocation outAlloc = null;
        ScriptIntrinsicBlur blur = null;
        // Flags 3 combine anti-aliasing (1) and bitmap filtering (2), so the downscaled drawing is
        // smoothed rather than sampled pixel by pixel.
        Paint paint = new Paint(3);
        // Sizes are truncated to int, so 1085/10 gives 108; an input narrower or shorter than
        // sampling gives a zero size, which createBitmap rejects.
        output = Bitmap.createBitmap((int)((float)input.getWidth() / sampling), (int)((float)input.getHeight() / sampling), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(scaledWidth\u2026 Bitmap.Config.ARGB_8888)");
        Canvas canvas = new Canvas(output);//新建了一个canvas，画output
        // The scale must be set before drawing so the full-size input maps onto the reduced
        // canvas.
        canvas.scale(1.0F / sampling, 1.0F / sampling);//根据sampling按长宽都缩小sampling倍
        canvas.drawBitmap(input, 0.0F, 0.0F, paint);//从左上角绘制input
        RenderScript rs = null;
        Allocation inAlloc = null;
        try {
            rs = RenderScript.create(context);
            // Usage 1 is USAGE_SCRIPT: the allocation is read by the script, not by graphics.
            inAlloc = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_NONE, 1);
            // The output allocation reuses the input's type, so it has the same dimensions and
            // element.
            outAlloc = Allocation.createTyped(rs, inAlloc.getType());
            // U8_4 matches ARGB_8888's four 8-bit channels per pixel.
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setRadius(radius);
            blur.setInput(inAlloc);
            blur.forEach(outAlloc);
            // Writes the blurred pixels back into output, so the bitmap returned is the same one
            // drawn into above.
            outAlloc.copyTo(output);
        } finally {
            // Runs even if a create call throws; the null checks skip objects that were never
            // created.
            if (rs != null) {
                rs.destroy();
            }
            if (inAlloc != null) {
                inAlloc.destroy();
            }
            if (outAlloc != null) {
                outAlloc.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
        return output;
    }

    @NotNull
    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlurTransformation)) {
            return false;
        } else {
            BlurTransformation it = (BlurTransformation)other;
            Context otherContext = it.context;
            // Context is compared with equals, radius and sampling with float ==.
            return !Intrinsics.areEqual(this.context, otherContext) ? false : this.radius == it.radius && this.sampling == it.sampling;
        }
    }

    @Override
    public int hashCode() {
        int contextHash = this.context.hashCode();
        // Combines the three hashes with multiplier 31, matching the fields equals compares.
        return (contextHash * 31 + Float.floatToIntBits(this.radius)) * 31 + Float.floatToIntBits(this.sampling);
    }

    @Override
    @NotNull
    public String toString() {
        return "BlurTransformation(context=" + this.context + ", radius=" + this.radius + ", sampling=" + this.sampling + ')';
    }
}
