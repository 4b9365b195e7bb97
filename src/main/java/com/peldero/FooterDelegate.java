/*
 * Handles the single load-more footer row as its own item type. create builds an empty full-width
 * FrameLayout host, and bind asks the current factory for a view for the item's status, passing
 * the existing child so it can be reused. The factory field can be swapped through the adapter's
 * setFooterFactory and is used from the next bind on.
 */
package com.peldero;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FooterDelegate implements ItemType<LoadMoreItem, ItemHolder> {
    @NotNull
    public FooterViewFactory factory;

    @Override
    public boolean matches(@NotNull Object data) {
        Intrinsics.checkNotNullParameter(data, "item");
        // Only LoadMoreItem rows match; the adapter routes the footer by view type -2 rather than
        // through this check.
        return data instanceof LoadMoreItem;
    }

    @NotNull
    @Override
    public ItemHolder create(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new ItemHolder(frameLayout);
    }

    @Override
    public void bind(@NotNull ItemHolder holder, @NotNull LoadMoreItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Assumes the holder came from create, whose itemView is the FrameLayout host.
        FrameLayout frameLayout = (FrameLayout) holder.itemView;

        View currentView = frameLayout.getChildCount() != 0 ? frameLayout.getChildAt(0) : null;
        View newView = factory.createView(frameLayout, currentView, item.status);

        // The same instance back means the factory updated the view in place, so the child is left
        // as it is.
        if (Intrinsics.areEqual(newView, currentView)) {
            return;
        }
        // Otherwise the old child is dropped so the host always holds at most one footer view.
        frameLayout.removeAllViews();
        frameLayout.addView(newView);
    }

    public FooterDelegate(@NotNull DefaultFooterViewFactory factory) {
        this.factory = factory;
    }
}
