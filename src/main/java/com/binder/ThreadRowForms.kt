package com.binder

import com.itemtype.ViewItemType

// The view-class row forms under the names the thread comment rows import.

/** A row view that shows one list item itself (bound through com.itembind's itemViewBind). */
typealias Bindable2 = com.bind.Bindable2

/** Rows of one item class, each a view of the row's class. */
typealias ItemViewType<T, V> = ViewItemType<T, V>
