package com.rvtype

import android.view.View
import com.b.rv.itemtype.ViewHolder

// The view-class row forms under the names the short-video comment detail imports.

/** Rows of one item class, each a view of the row's class. */
typealias ViewItemType<T, V> = com.itemtype.ViewItemType<T, V>

/** Binds a view-class row: the row's view shows the item itself. */
fun itemViewBind(holder: ViewHolder<out View>, item: Any?) = com.binder.itemViewBind(holder, item)
