package com.binder

import com.b.rv.itemtype.ItemHolder
import com.itemtype.LayoutItemType

/** Rows of [itemClass] inflated from [layoutId], bound by [binder] (the Alipay page's form). */
fun <T> ItemTypeBinder(itemClass: Class<T>, layoutId: Int, binder: (ItemHolder, T) -> Unit) =
    LayoutItemType(itemClass, layoutId, binder)
