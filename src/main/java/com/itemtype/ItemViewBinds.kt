package com.itemtype

import com.adapter.Bindable
import com.b.rv.itemtype.ViewHolder

/** Binds a view-class row of the comment lists: the row's view (a Bindable) shows the item itself. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> itemViewBind(holder: ViewHolder<*>, item: T) {
    (holder.view as Bindable<T>).bind(item)
}
