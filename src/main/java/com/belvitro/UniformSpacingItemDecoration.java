/*
 * Adds one uniform gap between RecyclerView items, chosen by layout manager. Vertical grids split
 * the gap across columns and skip it above the first row. Horizontal grids and flexbox layouts put
 * it after and below each item, and linear lists put it only along the scroll direction. Other
 * layout managers get no offsets.
 */
package com.belvitro;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import org.jetbrains.annotations.NotNull;

public final class UniformSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int verticalSpacing;
    public final int horizontalSpacing;

    public UniformSpacingItemDecoration(int spacing) {
        this.horizontalSpacing = spacing;
        this.verticalSpacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Checked before the linear case because GridLayoutManager is a LinearLayoutManager.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Orientation 0 is horizontal and 1 is vertical.
            if (gridLayoutManager.getOrientation() == 0) {
                outRect.set(0, 0, horizontalSpacing, verticalSpacing);
            } else {
                int spanCount = gridLayoutManager.getSpanCount();
                // Falls back to the layout position while the adapter position is pending. The
                // item is left unpadded if both are NO_POSITION.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    position = parent.getChildLayoutPosition(view);
                }
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                int col = position % spanCount;

                // Both fields hold the same spacing. For example, spacing 12 and spanCount 2 give
                // left/right of 0/6 and 6/0, so the gap between columns is 12 and the outer edges
                // get none.
                outRect.left = col * verticalSpacing / spanCount;
                outRect.right = verticalSpacing - (col + 1) * verticalSpacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = horizontalSpacing;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == 1) {
                outRect.set(0, 0, 0, verticalSpacing);
            } else {
                outRect.set(0, 0, horizontalSpacing, 0);
            }
        } else if (layoutManager instanceof FlexboxLayoutManager) {
            outRect.set(0, 0, horizontalSpacing, verticalSpacing);
        }
    }
}
