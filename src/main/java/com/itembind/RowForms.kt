package com.itembind

import com.itemtype.ViewItemType

// The view-class row forms under the names the article comment row imports.

/** A row view that shows one item of T. */
typealias Bindable<T> = com.adapter.Bindable<T>

/** Rows of one item class, each a view of the row's class. */
typealias ViewHolderItemType<T, V> = ViewItemType<T, V>
