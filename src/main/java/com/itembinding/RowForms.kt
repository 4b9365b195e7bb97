package com.itembinding

import android.view.View
import com.b.rv.itemtype.ViewHolder
import com.itemtype.ViewItemType

// The view-class row forms under the names the thread comment list imports.

/** View-class rows of T, each a view of [viewClass]. */
fun <T : Any, V : View> ItemType(itemClass: Class<T>, viewClass: Class<V>, binder: (ViewHolder<V>, T) -> Unit) =
    ViewItemType(itemClass, viewClass, binder)

/** Binds a view-class row: the row's view (a com.bind.Bindable2) shows the item itself. */
fun itemViewBind(holder: ViewHolder<*>, item: Any?) = com.itembind.itemViewBind(holder, item)
