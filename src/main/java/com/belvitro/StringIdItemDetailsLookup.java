/*
 * Turns a touch event into the details of the item under it. It finds the child view at the touch
 * coordinates, then that view's ItemHolder's binding adapter position, then that item's id from
 * the adapter list. Each step that finds nothing returns NO_ITEM instead of null.
 */
package com.belvitro;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.syrerix.BaseListAdapter;
import com.syrerix.SingleTypeAdapter;
import androidx.recyclerview.selection.ItemDetailsLookup;

import org.jetbrains.annotations.NotNull;

public final class StringIdItemDetailsLookup<Item extends StringIdentifiable> extends ItemDetailsLookup<String> {

    @NotNull
    public final BaseListAdapter<Item, ItemHolder> adapter;
    @NotNull
    public final RecyclerView recyclerView;

    public StringIdItemDetailsLookup(@NotNull RecyclerView recyclerView, @NotNull SingleTypeAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = (BaseListAdapter<Item, ItemHolder>) adapter;
    }

    @Override
    @NotNull
    public final StringIdItemDetails getItemDetails(@NotNull MotionEvent e) {
        BaseListAdapter<Item, ItemHolder> adapter = this.adapter;

        // With no items there is nothing to hit, so the view lookup is skipped.
        if (adapter.items.isEmpty()) {
            return StringIdItemDetails.NO_ITEM;
        }

        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (childView == null) {
            return StringIdItemDetails.NO_ITEM;
        }

        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(childView);
        RecyclerView.ViewHolder holder;
        // Holders of any other type are not treated as items.
        if (childViewHolder instanceof ItemHolder) {
            holder = (ItemHolder) childViewHolder;
        } else {
            holder = null;
        }

        if (holder == null) {
            return StringIdItemDetails.NO_ITEM;
        }

        int position = holder.getBindingAdapterPosition();
        // The position is NO_POSITION while the item is being removed or its update is pending.
        if (position == RecyclerView.NO_POSITION) {
            return StringIdItemDetails.NO_ITEM;
        }

        // The position indexes adapter.items directly.
        return new StringIdItemDetails(position, adapter.items.get(position).getStringId());
    }
}
