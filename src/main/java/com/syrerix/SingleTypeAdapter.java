/*
 * Renders a list with a single item type: every row shares one view type, the type's create builds
 * each holder and its bind fills it with the item at that position.
 */
package com.syrerix;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import com.itemtype.ItemType;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SingleTypeAdapter<Item, Holder extends ItemHolder> extends BaseListAdapter<Item, Holder> {
    @NotNull
    public final ItemType<Item, Holder> itemType;

    @Override
    public final void onBindViewHolder(Holder viewHolder, int position) {
        // The holder is widened to ItemHolder and itemType is cast to its raw type below, so bind
        // accepts it without generic checks.
        ItemHolder holder = (ItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ItemType) itemType).bind(holder, getItem(position));
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored because getItemViewType is not overridden, so all rows share the
        // default type.
        return itemType.create(parent);
    }

    public SingleTypeAdapter(@NotNull ItemType<Item, Holder> itemType2) {
        itemType = itemType2;
    }

    /** Replaces the rows with [list] (the thread comment row's reply list). */
    public final void updateAdapter(@NotNull java.util.List<?> list) {
        // Hands this adapter and the new list to AdapterDiffUtils, which performs the replacement.
        com.app.tips.AdapterDiffUtils.updateAdapter(this, list);
    }
}
