package com.b.rv.itemtype

import com.itemtype.ItemTypeBinder

/** Data-bound rows of T from layoutId (com.itemtype's ItemTypeBinder: the item in variable 4). */
inline fun <reified T : Any> dataBindingItemType(layoutId: Int) = ItemTypeBinder<T>(layoutId)
