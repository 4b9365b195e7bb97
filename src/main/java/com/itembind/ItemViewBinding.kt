@file:JvmName("ItemViewBinding")

package com.itembind

import com.b.rv.itemtype.ViewHolder
import com.bind.Bindable2

/** Binds a view-class row: the row's view shows the item itself. */
/** A typed row (com.adapter.Bindable, the thread reply row) is bound the same way. */
@Suppress("UNCHECKED_CAST")
fun itemViewBind(holder: ViewHolder<*>, item: Any?) {
    val view = holder.view
    if (view is com.adapter.Bindable<*>) (view as com.adapter.Bindable<Any>).bind(item!!) else (view as Bindable2).bind(item!!)
}
