package com.itemtype

import com.b.rv.itemtype.ItemHolder

/** A row type of one class inflated from a layout and bound by a function (the download list's name). */
typealias SimpleItemType<T> = LayoutItemType<T>

/** The same row type built under the interface's name (the download group page's call form). */
fun <T> ItemType(clazz: Class<T>, layoutId: Int, binder: (ItemHolder, T) -> Unit): LayoutItemType<T> =
    LayoutItemType(clazz, layoutId, binder)
