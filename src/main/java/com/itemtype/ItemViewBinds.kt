package com.itemtype

import com.adapter.Bindable
import com.bind.Bindable2
import com.b.rv.itemtype.ViewHolder

/** Binds a view-class row: the row's view (a Bindable, or a Bindable2 as the feeds' ad rows) shows the item itself. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> itemViewBind(holder: ViewHolder<*>, item: T) {
    val view = holder.view
    if (view is Bindable2) view.bind(item) else (view as Bindable<T>).bind(item)
}
