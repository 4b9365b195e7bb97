/*
 * Reads its four attributes once, then keeps two paints holding the current state's colours;
 * applyState recomputes them after every state change, colour setter and setAlpha. The drawable's
 * alpha is multiplied into each colour's own alpha byte, so translucent state colours stay
 * proportionally translucent. draw fills the bounds, inset by half the stroke, and outlines the
 * same shape; drawOutsideRegion is a separate public pass that draw never calls.
 */
package com.background;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.solrenix.film.R;

/**
 * Background of the BK views: a rounded rectangle filled with a solid colour and optionally
 * outlined, both colours following the view's state. Read from the view's bkSolidColor,
 * bkStrokeColor, bkStrokeWidth and bkCornerRadius attributes.
 */
public class BackgroundDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList backgroundColor;
    public ColorStateList strokeColor;
    public float strokeWidth;
    public float cornerRadius;
    private final RectF rect = new RectF();
    private int alpha = 255;

    public BackgroundDrawable(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BackgroundDrawable);
        backgroundColor = array.getColorStateList(R.styleable.BackgroundDrawable_bkSolidColor);
        strokeColor = array.getColorStateList(R.styleable.BackgroundDrawable_bkStrokeColor);
        strokeWidth = array.getDimension(R.styleable.BackgroundDrawable_bkStrokeWidth, 0f);
        cornerRadius = array.getDimension(R.styleable.BackgroundDrawable_bkCornerRadius, 0f);
        array.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        applyState(getState());
    }

    public void setSolidColor(ColorStateList colors) {
        backgroundColor = colors;
        applyState(getState());
        invalidateSelf();
    }

    public void setStrokeColor(ColorStateList colors) {
        strokeColor = colors;
        applyState(getState());
        invalidateSelf();
    }

    private boolean applyState(int[] state) {
        // A missing list gives colour 0, fully transparent, so that part draws nothing visible; a
        // state with no entry falls back to the list's default colour.
        int fill = backgroundColor == null ? 0 : backgroundColor.getColorForState(state, backgroundColor.getDefaultColor());
        int stroke = strokeColor == null ? 0 : strokeColor.getColorForState(state, strokeColor.getDefaultColor());
        fill = modulateAlpha(fill);
        stroke = modulateAlpha(stroke);
        // changed is compared after alpha modulation and before the paints are set; onStateChange
        // returns it, telling the framework whether to redraw.
        boolean changed = fill != paint.getColor() || stroke != strokePaint.getColor();
        paint.setColor(fill);
        strokePaint.setColor(stroke);
        strokePaint.setStrokeWidth(strokeWidth);
        return changed;
    }

    private int modulateAlpha(int color) {
        // Scales the colour's alpha byte by the drawable's alpha: alpha 0x80 with setAlpha(128)
        // gives 128*128/255 = 64 (0x40), and the RGB bits stay as they were.
        int a = (color >>> 24) * alpha / 255;
        return (color & 0x00FFFFFF) | (a << 24);
    }

    @Override
    public boolean isStateful() {
        return (backgroundColor != null && backgroundColor.isStateful()) || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return applyState(state);
    }

    @Override
    public void draw(Canvas canvas) {
        // Half the stroke lies on each side of the path, so insetting by strokeWidth/2 keeps the
        // outline inside the bounds: width 4 on a 100x40 box draws the path from (2,2) to (98,38).
        float inset = strokeWidth / 2f;
        rect.set(getBounds());
        rect.inset(inset, inset);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // The fill always draws; a zero width or no stroke list skips the outline.
        if (strokeWidth > 0f && strokeColor != null) {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
    }

    /**
     * Clears what lies outside the rounded shape, so children drawn into the same layer take its
     * corners.
     */
    public void drawOutsideRegion(Canvas canvas) {
        // Square corners leave nothing outside the shape to clear.
        if (cornerRadius <= 0f) {
            return;
        }
        RectF bounds = new RectF(getBounds());
        Path outside = new Path();
        outside.addRect(bounds, Path.Direction.CW);
        Path shape = new Path();
        shape.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // The bounds minus the rounded rectangle leaves just the four corner slivers.
        outside.op(shape, Path.Op.DIFFERENCE);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR erases the destination pixels under the corner path, alpha included.
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(outside, clear);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        applyState(getState());
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
