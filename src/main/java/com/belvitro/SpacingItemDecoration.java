/*
 * Adds gaps between RecyclerView items according to the layout manager in use. Vertical grids
 * share the horizontal gap across columns and skip the top gap on the first row. Horizontal grids,
 * linear lists and flexbox layouts put the gap after each item. Layout managers of any other kind
 * get no offsets.
 */
package com.belvitro;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int verticalSpacing;
    public final int horizontalSpacing;

    public SpacingItemDecoration(int hSpacing, int vSpacing) {
        this.horizontalSpacing = hSpacing;
        this.verticalSpacing = vSpacing;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Grid is tested first because GridLayoutManager extends LinearLayoutManager.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            if (gridLayoutManager.getOrientation() == 0) {
                outRect.set(0, 0, horizontalSpacing, verticalSpacing);
            } else {
                int spanCount = gridLayoutManager.getSpanCount();
                // The adapter position is NO_POSITION while an item's update is pending, and the
                // layout position covers that case. An item with neither position gets no offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    position = parent.getChildLayoutPosition(view);
                }
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                int col = position % spanCount;

                // Each column gets the same total padding, and neighbours sum to the full gap. For
                // example, spanCount 3 and spacing 30 give left/right of 0/20, 10/10 and 20/0.
                outRect.left = col * horizontalSpacing / spanCount;
                outRect.right = horizontalSpacing - (col + 1) * horizontalSpacing / spanCount;

                // Only rows after the first get a top gap.
                if (position >= spanCount) {
                    outRect.top = verticalSpacing;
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
