package com.itemview

import com.b.rv.itemtype.ViewHolder

/** The typed rows' binding (com.itembind.itemViewBind) under the name com.synonia's function references name. */
object ItemViewBinder {
    @JvmStatic
    fun itemViewBind(holder: ViewHolder<*>, item: Any?) = com.itembind.itemViewBind(holder, item)
}
