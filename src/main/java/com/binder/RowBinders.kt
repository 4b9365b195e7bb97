package com.binder

import android.view.View
import com.b.rv.itemtype.ViewHolder
import com.itemtype.ViewItemType

// The view-class row forms under the names the film review row (CommentItemView) imports.

/** A row view that shows one item of T. */
typealias Bindable<T> = com.adapter.Bindable<T>

/** Rows of one item class, each a view of the row's class. */
typealias ItemType<T, V> = ViewItemType<T, V>

/** Binds a view-class row: the row's view (a Bindable above, or a Bindable2) shows the item itself. */
@Suppress("UNCHECKED_CAST")
fun itemViewBind(holder: ViewHolder<out View>, item: Any?) {
    val view = holder.view
    if (view is Bindable<*>) (view as Bindable<Any?>).bind(item) else com.itembind.itemViewBind(holder, item)
}

/** Rows of one item class under the name the film review detail uses. */
typealias ItemTypeBinder<T, V> = ViewItemType<T, V>

/** Rows of one item class, each a view of the row's class (the short-video comment row's name). */
typealias TypedBinder<T, V> = ViewItemType<T, V>
