package com.itembind

import android.view.View
import com.b.rv.itemtype.ViewHolder
import com.itemtype.ViewItemType

/** View-class rows of T, each a view of [viewClass] (the thread comment detail's name). */
fun <T : Any, V : View> ItemType(itemClass: Class<T>, viewClass: Class<V>, binder: (ViewHolder<V>, T) -> Unit) =
    ViewItemType(itemClass, viewClass, binder)
