/*
 * Renders mixed items by asking each item type, in array order, whether it claims an item. The
 * index of the claiming type becomes the view type, and onCreateViewHolder and onBindViewHolder
 * use that index to pick the type that creates and binds the holder. Items no type claims get view
 * type -1, which is shown as an empty Space and never bound.
 */
package com.syrerix;

import android.view.ViewGroup;
import android.widget.Space;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ItemTypeAdapter extends BaseListAdapter<Object, ItemHolder> {

    /**
     * Order matters: an item that several types accept goes to the lowest index.
     */
    @NotNull
    public final ItemType<Object, ItemHolder>[] itemTypes;

    public ItemTypeAdapter(@NotNull ItemType<Object, ItemHolder>[] itemTypes) {
        Intrinsics.checkNotNullParameter(itemTypes, "itemTypes");
        this.itemTypes = itemTypes;
    }

    @Override
    public void onBindViewHolder(@NotNull ItemHolder itemHolder, int position) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // Holders of view type -1 contain only a Space, so there is nothing to bind.
        if (itemHolder.getItemViewType() != -1) {
            itemTypes[itemHolder.getItemViewType()].bind(itemHolder, getItem(position));
        }
    }

    @Override
    @NotNull
    public ItemHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return viewType == -1 ? new ItemHolder(new Space(viewGroup.getContext())) : itemTypes[viewType].create(viewGroup);
    }

    // Index of the first item type that accepts the item, or -1 if none does.
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        ItemType<Object, ItemHolder>[] itemTypeArr = itemTypes;
        // An empty array gives lastIndex -1 and skips the loop, so every item maps to -1; e.g.
        // with three types where only index 2 matches, the loop tests 0, 1 and 2 and returns 2.
        int lastIndex = itemTypeArr.length - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                if (itemTypeArr[i].matches(item)) {
                    return i;
                }
                if (next > lastIndex) {
                    break;
                }
                i = next;
            }
        }
        return -1;
    }
}
