/*
 * Draws a thin line under each item of a RecyclerView and reserves matching space for it.
 * getItemOffsets adds bottom padding equal to the rounded stroke width, and onDraw paints the line
 * inside that gap, inset from the left and right by startInset and endInset. dividerPaint sets
 * both the gap size and the line's look, so setDividerStyle and setLine change both.
 */
package com.fenlenia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    @NotNull
    public final Paint dividerPaint;
    @NotNull
    public final Rect bounds;
    /**
     * Horizontal insets in pixels, measured from the RecyclerView's left and right edges; both are
     * zero until set.
     */
    public float startInset;
    public float endInset;
    /**
     * The constructor sets both flags to false and nothing changes them, so the last adapter item
     * gets no line and offsets are always added.
     */
    public final boolean includeLast;
    public final boolean disabled;

    public DividerItemDecoration(int i) {
        this.includeLast = false;
        this.disabled = false;
        this.dividerPaint = new Paint(1);
        this.bounds = new Rect();
        // The requested orientation is ignored; dividers are always laid out for a vertical list.
        this.orientation = 1;
        this.dividerPaint.setStrokeJoin(Paint.Join.ROUND);
        this.dividerPaint.setStyle(Paint.Style.STROKE);
        this.dividerPaint.setColor(-3355444);
        this.dividerPaint.setStrokeWidth(1.0f);
    }

    /** The insets and line under the names the article comment screen sets them by. */
    public final float getMarginStart() {
        return startInset;
    }

    public final void setMarginStart(float value) {
        startInset = value;
    }

    public final float getMarginEnd() {
        return endInset;
    }

    public final void setMarginEnd(float value) {
        endInset = value;
    }

    public final void setLine(float width, int color) {
        setDividerStyle(width, color);
    }

    /**
     * RecyclerView reads offsets during layout, so a new stroke width changes the reserved gap
     * only after the next layout pass, while a new colour shows on the next draw.
     */
    public final void setDividerStyle(float f, int i) {
        this.dividerPaint.setStrokeWidth(f);
        this.dividerPaint.setColor(i);
    }

    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (this.disabled) {
            rect.set(0, 0, 0, 0);
        } else if (this.orientation != 1) {
            float strokeWidth = this.dividerPaint.getStrokeWidth();
            if (!Float.isNaN(strokeWidth)) {
                rect.set(0, 0, Math.round(strokeWidth), 0);
                return;
            }
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            // The gap height is the stroke width rounded to whole pixels: 1.0 gives 1 and 2.6
            // gives 3. A NaN width throws instead of producing a gap.
            float strokeWidth2 = this.dividerPaint.getStrokeWidth();
            if (!Float.isNaN(strokeWidth2)) {
                rect.set(0, 0, 0, Math.round(strokeWidth2));
                return;
            }
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Without a layout manager or an adapter nothing is drawn. Inside the loop the adapter is
        // read again for each child only to get the current item count.
        if (!(recyclerView.getLayoutManager() == null || recyclerView.getAdapter() == null)) {
            canvas.save();
            int childCount = recyclerView.getChildCount();
            if (childCount > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    View childAt = recyclerView.getChildAt(i);
                    int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    int itemCount = adapter.getItemCount();
                    // Positions run from 0 to itemCount - 1, so with 5 items the child at position
                    // 4 is skipped and only the four gaps between items get a line.
                    if (this.includeLast || childAdapterPosition < itemCount - 1) {
                        recyclerView.getDecoratedBoundsWithMargins(childAt, this.bounds);
                        if (this.orientation == 1) {
                            // The line's centre is moved up by half the stroke so the whole stroke
                            // stays inside the bottom gap: with bounds.bottom 200 and width 2, y
                            // is 199 and the stroke covers 198 to 200. Adding translationY keeps
                            // the line with items that are animating.
                            float f = ((float) this.bounds.bottom) + childAt.getTranslationY();
                            canvas.drawLine(this.startInset, f - (this.dividerPaint.getStrokeWidth() / 2.0f), ((float) recyclerView.getWidth()) - this.endInset, f - (this.dividerPaint.getStrokeWidth() / 2.0f), this.dividerPaint);
                        } else {
                            float f2 = ((float) this.bounds.right) + childAt.getTranslationX();
                            canvas.drawLine(f2 - this.dividerPaint.getStrokeWidth(), this.startInset, f2, ((float) recyclerView.getHeight()) - this.endInset, this.dividerPaint);
                        }
                    }
                    i = i2;
                } while (i < childCount);
            }
            canvas.restore();
        }
    }

}
