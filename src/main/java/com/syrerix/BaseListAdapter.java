/*
 * Base RecyclerView adapter backed by a mutable list: the item count is the list size and getItem
 * reads by position.
 */
package com.syrerix;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public abstract class BaseListAdapter<Item, Holder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Holder> {
    @NotNull
    public final ArrayList<Item> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    public Item getItem(int position) {
        return items.get(position);
    }
}
