package com.peldero;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;
import com.syrerix.ItemTypeAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Appends one footer item after the data while hasMore is true. The footer sits at position
 * super.getItemCount(), with view type -2 and id -1.
 */
public final class LoadMoreAdapter extends ItemTypeAdapter {

    /**
     * 底部条目
     */
    @NotNull
    public final LoadMoreItem footer = new LoadMoreItem();

    @NotNull
    public final FooterDelegate footerDelegate = new FooterDelegate(new DefaultFooterViewFactory());

    /**
     * 加载更多监听
     */
    @NotNull
    public final LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener();

    @NotNull
    public String tip = "";

    /**
     * 是否显示底部条目
     */
    public boolean hasMore = true;
    /** The next page's key; empty when there is none (the netflix home page's answers carry none). */
    public String nextKey = "";

    public LoadMoreAdapter(@NotNull ItemType<?, ?>... types) {
        super((ItemType<Object, ItemHolder>[]) types);
    }

    @Override
    public void onBindViewHolder(@NotNull ItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.getItemViewType() == -2) {
            Object item = getItem(position);
            footerDelegate.bind(holder, (LoadMoreItem) item);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Notifies the footer only when it is shown and its status changes. It always clears loading
     * so the next scroll check can fire. Statuses set here: 0 more to load, 2 no more, 3 empty, 4
     * failed.
     */
    public final void setLoadMoreStatus(int i, boolean z) {
        if (this.hasMore && this.footer.status != i) {
            notifyItemChanged(getItemCount() - 1);
        }
        footer.status = i;
        loadMoreScrollListener.loading = false;
        loadMoreScrollListener.enabled = z;
    }

    @NotNull
    @Override
    public ItemHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == -2) {
            return footerDelegate.create(viewGroup);
        }
        return super.onCreateViewHolder(viewGroup, i);
    }
    /**
     * Returns early when unchanged, so repeat calls send no notifications.
     */
    public final void setHasMore(boolean z) {
        if (this.hasMore == z) {
            return;
        }
        this.hasMore = z;
        if (z) {
            notifyItemInserted(super.getItemCount());
        } else {
            notifyItemRemoved(super.getItemCount());
        }
    }

    /** The next page's cursor (tip) under the name the article list reads and sets. */
    @NotNull
    public final String getNext() {
        return tip;
    }

    public final void setNext(@NotNull String next) {
        setTip(next);
    }

    /** Whether the load-more footer is shown (hasMore), under the article list's name. */
    public final boolean isLoadMoreEnable() {
        return hasMore;
    }

    public final void setLoadMoreEnable(boolean enable) {
        setHasMore(enable);
    }

    /** A page of rows (setItems) under the name the article list calls. */
    public final void setData(@NotNull List<? extends Object> list, boolean hasMore, boolean isRefresh) {
        setItems(list, hasMore, isRefresh);
    }

    /** A load-more that failed ends with the failed footer (showLoadFailed), under the article list's name. */
    public final void loadMoreFinish() {
        showLoadFailed();
    }

    /** The footer's view factory under the name the article list sets (loadMoreView). */
    @NotNull
    public final FooterViewFactory getLoadMoreView() {
        return footerDelegate.factory;
    }

    public final void setLoadMoreView(@NotNull FooterViewFactory factory) {
        setFooterFactory(factory);
    }

    /** The same as setLoadMoreAction (the name the article list calls). */
    public final void setOnLoadMoreListener(@NotNull Function0<Unit> action) {
        setLoadMoreAction(action);
    }

    /** Shows the empty footer, or leaves it for "no more" (the thread comment list turns it off before it inserts a comment). */
    public final void setEmptyState(boolean empty) {
        if (empty) {
            setLoadMoreStatus(3, false);
        } else if (footer.status == 3) {
            setLoadMoreStatus(2, false);
        }
    }

    /** The same as setEmptyState (the article detail's post answer turns the footer off before it inserts a comment). */
    public final void setFooterVisible(boolean visible) {
        setEmptyState(visible);
    }

    /** The same as setHasMore (the name the article comment list uses). */
    public final void setLoadMoreStatus(boolean z) {
        setHasMore(z);
    }

    /** The same as setHasMore (the name the article reply callback uses). */
    public final void setLoadingEnabled(boolean z) {
        setHasMore(z);
    }

    public final void setLoadMoreAction(@NotNull Function0<Unit> factory) {
        LoadMoreListener loadMoreActionAdapter = new LoadMoreActionAdapter(factory);
        loadMoreScrollListener.listener = loadMoreActionAdapter;
    }

    public final void setTip(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tip = str;
    }
    /** The next page's cursor (the film review screens read it back). */
    @NotNull
    public final String getTip() {
        return tip;
    }

    /** Marks a load-more request as running or done (a done one lets the next scroll load again). */
    public final void setLoading(boolean loading) {
        loadMoreScrollListener.loading = loading;
    }

    /** The same, under the name the thread comment detail's reply handler calls. */
    public final void setLoadingMore(boolean loading) {
        setLoading(loading);
    }

    /** The footer's view factory (read with the setter as the rankings list's footerFactory property). */
    public final FooterViewFactory getFooterFactory() {
        return footerDelegate.factory;
    }

    /** The short-video comment screens' names: paging on or off, a page's items, the footer, the load-more action, the cursor. */
    public final boolean getHasMoreEnabled() {
        return hasMore;
    }

    public final void setHasMoreEnabled(boolean z) {
        setHasMore(z);
    }

    public final void addOrReset(@NotNull List<? extends Object> list, boolean hasMore, boolean isRefresh) {
        setItems(list, hasMore, isRefresh);
    }

    public final void setEmptyPresenter(@NotNull FooterViewFactory footerViewFactory) {
        setFooterFactory(footerViewFactory);
    }

    public final void setFooter(@NotNull FooterViewFactory footerViewFactory) {
        setFooterFactory(footerViewFactory);
    }

    public final void setOnLoadMore(@NotNull Function0<Unit> action) {
        setLoadMoreAction(action);
    }

    public final void setEmpty(boolean empty) {
        setLoading(empty);
    }

    public final void updateTip(@NotNull String str) {
        setTip(str);
    }

    public final void setFooterFactory(@NotNull FooterViewFactory footerViewFactory) {
        footerDelegate.factory = footerViewFactory;
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The footer (-2) and type -1 take the full row in a grid; every other item takes one
        // span.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    int itemViewType = getItemViewType(i);
                    return (itemViewType == -2 || itemViewType == -1) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }
        LoadMoreScrollListener scrollListener = loadMoreScrollListener;
        scrollListener.recyclerView = recyclerView;
        // Lets the listener find the NestedScrollView again after each reattach, since detaching
        // drops it.
        recyclerView.addOnAttachStateChangeListener(scrollListener);
        // With nested scrolling on, the RecyclerView's own scroll events drive loading. Otherwise
        // it is expected inside a NestedScrollView, whose scroll is watched instead.
        if (recyclerView.isNestedScrollingEnabled()) {
            recyclerView.addOnScrollListener(scrollListener);
        } else {
            scrollListener.findNestedScrollView();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        super.onDetachedFromRecyclerView(recyclerView);
        LoadMoreScrollListener scrollListener = loadMoreScrollListener;
        RecyclerView attachedView = scrollListener.recyclerView;
        if (attachedView != null) {
            attachedView.removeOnAttachStateChangeListener(scrollListener);
        }
        RecyclerView attachedView2 = scrollListener.recyclerView;
        if (attachedView2 != null) {
            attachedView2.removeOnScrollListener(scrollListener);
        }
        // Clears both view references so the listener does not keep detached views.
        scrollListener.recyclerView = null;
        NestedScrollView nestedScrollView = scrollListener.scrollView;
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        scrollListener.scrollView = null;
    }

    @Override
    public void onViewAttachedToWindow(ItemHolder viewHolder) {
        ItemHolder itemHolder = (ItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        super.onViewAttachedToWindow(itemHolder);
        ViewGroup.LayoutParams layoutParams = itemHolder.itemView.getLayoutParams();
        // Staggered grid equivalent of the span lookup: the footer spans every column.
        if ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) && itemHolder.getItemViewType() == -2) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    /**
     * 设置数据
     *
     * @param list    新数据
     * @param hasMore 是否还有更多
     * @param isRefresh 是否刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(@NotNull List<? extends Object> list, boolean hasMore, boolean isRefresh) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Taken before the list changes and excludes the footer. For example, 10 items
        // with hasMore gives 10.
        int num = super.getItemCount();

        // 更新数据
        if (isRefresh) {
            this.items.clear();
        }
        this.items.addAll(list);

        // 触发更新
        if (!isRefresh) {
            notifyItemRangeInserted(num, list.size());
        } else {
            // A refresh to the same or a longer list updates ranges; a shorter list falls back to
            // a full refresh.
            if (num == list.size()) {
                notifyItemRangeChanged(0, list.size());
            } else if (num < list.size()) {
                notifyItemRangeChanged(0, num);
                notifyItemRangeInserted(num, list.size() - num);
            } else {
                notifyDataSetChanged();
            }
        }

        // 根据数据量更新加载状态
        if (this.items.isEmpty()) {
            setLoadMoreStatus(3, false);
        } else {
            if (hasMore) {
                setLoadMoreStatus(0, true);
            } else {
                setLoadMoreStatus(2, false);
            }
        }
    }
    /** A page of rows under the name the search screen calls. */
    public final void submitPage(@NotNull List<? extends Object> list, boolean hasMore, boolean isRefresh) {
        setItems(list, hasMore, isRefresh);
    }

    /** Hides the load-more footer (the search screen's failed next page). */
    public final void hideLoadMore() {
        setHasMore(false);
    }

    /**
     * Also disables scroll-triggered loading; a footer click can retry.
     */
    public final void showLoadFailed() {
        setLoadMoreStatus(4, false);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasMore ? 1 : 0);
    }

    @Override
    public long getItemId(int num) {
        // Position super.getItemCount() is the footer slot in the next three methods.
        if (super.getItemCount() == num) {
            return -1;
        }
        return super.getItemId(num);
    }

    @Override
    public int getItemViewType(int num) {
        if (super.getItemCount() == num) {
            return -2;
        }
        return super.getItemViewType(num);
    }

    @Override
    @NotNull
    public Object getItem(int num) {
        if (super.getItemCount() == num) {
            return footer;
        }
        return super.getItem(num);
    }
}
