package com.app.tips;

import androidx.recyclerview.widget.DiffUtil;

import com.syrerix.BaseListAdapter;
import com.syrerix.SingleTypeAdapter;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Diffs the adapter's current items (old) against a new list, using two caller-supplied
 * predicates. The first index is always an old position and the second a new one.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final Function2<Object, Object, Boolean> itemsSame;
    public final BaseListAdapter<Object, ?> oldList;
    public final List<Object> newList;
    public final Function2<Object, Object, Boolean> contentsSame;
    /**
     * Primary constructor for the DiffUtil callback.
     */
    public ListDiffCallback(SingleTypeAdapter adapter, List list, Function2 itemsSame, Function2 contentsSame) {
        this.itemsSame = itemsSame;
        this.oldList = adapter;
        this.newList = list;
        this.contentsSame = contentsSame;
    }
    // Whether the old and new positions hold the same item.
    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        // The old side is read live from the adapter on every call, so its items must not change
        // while the diff is computed.
        final Object obj = oldList.items.get(i);
        final Object obj2 = newList.get(i2);
        return itemsSame.invoke(obj, obj2).booleanValue();
    }
    // Size of the old list.
    @Override
    public final int getOldListSize() {
        return oldList.items.size();
    }
    // Whether the items at the old and new positions have the same contents.
    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // Only consulted for pairs that itemsSame already matched. Swapping i and i2 would index
        // the wrong lists.
        final Object obj = oldList.items.get(i);
        final Object obj2 = newList.get(i2);
        return contentsSame.invoke(obj, obj2).booleanValue();
    }
    // Size of the new list.
    @Override
    public final int getNewListSize() {
        return newList.size();
    }
}
