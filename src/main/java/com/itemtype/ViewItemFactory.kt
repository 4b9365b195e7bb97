package com.itemtype

import android.content.Context
import android.view.View
import com.itembind.itemViewBind

/**
 * View rows of [itemClass] in the form the live room builds them, with the view's (Context)
 * constructor as a function: each row is a [viewClass] view bound through itemViewBind.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : Any, V : View> ViewItemType(itemClass: Class<T>, viewClass: Class<V>, factory: (Context) -> V): ViewItemType<T, V> =
    ViewItemType(itemClass, viewClass) { holder, item -> itemViewBind(holder, item) }
