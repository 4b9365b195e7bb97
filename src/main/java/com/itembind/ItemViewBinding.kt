@file:JvmName("ItemViewBinding")

package com.itembind

import com.b.rv.itemtype.ViewHolder
import com.bind.Bindable2

/** Binds a view-class row: the row's view shows the item itself. */
fun itemViewBind(holder: ViewHolder<*>, item: Any?) {
    (holder.view as Bindable2).bind(item!!)
}
