package com.b.rv

import androidx.annotation.LayoutRes
import com.b.rv.itemtype.ItemHolder
import com.itemtype.bindingItemType
import com.syrerix.SingleTypeAdapter

/**
 * A list of [T] rows from a data binding layout (the item set as its variable [itemId]); a tap on a
 * row calls [onClick] with its holder and item (the video report's options).
 */
inline fun <reified T> recyclerViewAdapter(
    @LayoutRes layoutId: Int,
    itemId: Int,
    noinline onClick: (ItemHolder, T) -> Unit,
): SingleTypeAdapter<T, ItemHolder> = SingleTypeAdapter(bindingItemType(layoutId, itemId, onClick))
