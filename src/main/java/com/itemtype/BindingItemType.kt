package com.itemtype

import com.b.rv.itemtype.ItemHolder

/** Rows of [itemClass] from the layout [viewRes]; [itemBinder] binds each row (the feed pages' named form of LayoutItemType). */
open class BindingItemType<T>(
    itemClass: Class<T>,
    viewRes: Int,
    itemBinder: (ItemHolder, T) -> Unit,
) : LayoutItemType<T>(itemClass, viewRes, itemBinder)
