package com.itemtype

import com.b.rv.itemtype.ItemHolder

/** A layout row type whose binder is a Java Function2 (the group list's ItemBindingAction). */
@Suppress("UNCHECKED_CAST")
fun <T> ItemType(clazz: Class<T>, layoutId: Int, binder: Function2<*, *, *>): LayoutItemType<T> =
    LayoutItemType(clazz, layoutId) { holder: ItemHolder, item: T -> (binder as (ItemHolder, T) -> Any?)(holder, item) }
