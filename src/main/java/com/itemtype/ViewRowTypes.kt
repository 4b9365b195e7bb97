package com.itemtype

import android.view.View
import com.b.rv.itemtype.ViewHolder

/** View-class rows of T, each a view of [viewClass] (the article comment list's form). */
fun <T : Any, V : View> ItemType(itemClass: Class<T>, viewClass: Class<V>, binder: (ViewHolder<V>, T) -> Unit) =
    ViewItemType(itemClass, viewClass, binder)
