package com.itembinder

import android.view.View
import com.b.rv.itemtype.ItemHolder
import com.b.rv.itemtype.ViewHolder
import com.itemtype.LayoutItemType

// The row forms under the names the article detail imports.

/** Rows of T inflated from [layoutId] and bound by [binder] (a LayoutItemType; H is the holder, always an ItemHolder). */
@Suppress("UNUSED_TYPE_PARAMETER_IN_FUNCTION")
fun <T, H : ItemHolder> ItemType(itemClass: Class<T>, layoutId: Int, binder: (ItemHolder, T) -> Unit) =
    LayoutItemType(itemClass, layoutId, binder)

/** Rows of T, each a view of V (com.itemtype.ViewItemType). */
typealias ViewItemType<T, V> = com.itemtype.ViewItemType<T, V>

/** Binds a view-class row: the row's view shows the item itself. */
fun itemViewBind(holder: ViewHolder<out View>, item: Any?) = com.itembind.itemViewBind(holder, item)
