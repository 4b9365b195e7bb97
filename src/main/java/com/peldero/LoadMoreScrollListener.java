/*
 * Detects when the user reaches the end of the list and calls the listener once for each load. It
 * hears RecyclerView scroll states when nested scrolling is enabled, or else the scroll changes of
 * the nearest NestedScrollView ancestor. LoadMoreAdapter fills recyclerView and scrollView when it
 * is attached and clears both when it is detached. After a trigger, loading stays true and blocks
 * further triggers until the adapter's setLoadMoreStatus or setLoading clears it, and enabled must
 * be true for any trigger.
 */
package com.peldero;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener implements NestedScrollView.OnScrollChangeListener, View.OnAttachStateChangeListener {

    /**
     * A load fires when the last visible position exceeds itemCount minus this. With 20 items
     * counting the footer, 20 - 3 = 17, so positions 18 and 19 trigger.
     */
    public final int threshold = 3;

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public NestedScrollView scrollView;

    public boolean loading;

    public boolean enabled;

    @NotNull
    public LoadMoreListener listener = new NoOpLoadMoreListener();

    /**
     * Walks up the ancestors and registers on the first NestedScrollView. The walk stops at the
     * first parent that is not a View. With no such ancestor, scrollView is left unchanged.
     */
    public final void findNestedScrollView() {
        RecyclerView recyclerView = this.recyclerView;
        ViewParent parent = recyclerView == null ? null : recyclerView.getParent();
        while (parent instanceof View) {
            if (parent instanceof NestedScrollView) {
                NestedScrollView nestedScrollView = (NestedScrollView) parent;
                nestedScrollView.setOnScrollChangeListener(this);
                this.scrollView = nestedScrollView;
                return;
            }
            parent = parent.getParent();
        }
    }

    public final void checkLoadMore(RecyclerView recyclerView) {
        int itemCount;
        if (this.loading || !this.enabled) {
            return;
        }
        int i = 0;
        // GridLayoutManager extends LinearLayoutManager, so grid layouts also take this branch.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            int childCount = recyclerView.getChildCount();
            Intrinsics.checkNotNull(linearLayoutManager);
            itemCount = linearLayoutManager.getItemCount();
            // With no children laid out, the list never triggers a load.
            if (childCount > 0 && linearLayoutManager.findLastVisibleItemPosition() > itemCount - this.threshold) {
                i = 1;
            }
            if (i != 0) {
                this.loading = true;
                this.listener.onLoadMore();
                return;
            }
            return;
        }
        // Layout managers that are not LinearLayoutManager subclasses, such as staggered grids,
        // never trigger a load here.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
            GridLayoutManager gridLayoutManager = layoutManager2 instanceof GridLayoutManager ? (GridLayoutManager) layoutManager2 : null;
            int childCount2 = recyclerView.getChildCount();
            Intrinsics.checkNotNull(gridLayoutManager);
            itemCount = gridLayoutManager.getItemCount();
            if (childCount2 > 0 && gridLayoutManager.findLastVisibleItemPosition() > itemCount - this.threshold) {
                i = 1;
            }
            if (i != 0) {
                this.loading = true;
                this.listener.onLoadMore();
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView rv, int newState) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        super.onScrollStateChanged(rv, newState);
        // State 1 is RecyclerView's dragging state, so the check runs only when scrolling goes
        // idle or settles.
        if (newState == 1) {
            return;
        }
        checkLoadMore(rv);
    }

    @Override
    public void onViewAttachedToWindow(@Nullable View v) {
        // Registers again on the scroll view each time the view returns to the window, since
        // detaching removes the registration.
        findNestedScrollView();
    }

    @Override
    public void onViewDetachedFromWindow(@Nullable View v) {
        NestedScrollView nestedScrollView = this.scrollView;
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        this.scrollView = null;
    }

    @Override
    public void onScrollChange(@NotNull NestedScrollView scroll, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(scroll, "scroll");
        // Only the last child's bottom is checked; the load fires when it lines up with the
        // visible bottom.
        View childAt = scroll.getChildAt(scroll.getChildCount() - 1);
        int bottom = childAt.getBottom();
        int height = scroll.getHeight();
        // 仅在滚动到底部时检查
        if (bottom - (scroll.getScrollY() + height) != 0 || scrollY <= oldScrollY) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            checkLoadMore(recyclerView);
        }
    }
}
