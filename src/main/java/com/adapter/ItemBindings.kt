package com.adapter

import com.b.rv.itemtype.ViewHolder

/** The typed rows' binding (com.itembind.itemViewBind) under the name the live package's function reference names. */
object ItemBindings {
    @JvmStatic
    fun itemViewBind(holder: ViewHolder<*>, item: Any?) = com.itembind.itemViewBind(holder, item)
}
