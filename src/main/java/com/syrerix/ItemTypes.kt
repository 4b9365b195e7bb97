package com.syrerix

import com.b.rv.itemtype.ItemHolder

/** Rows of T inflated from [layoutId] and bound by [binder] (com.itemtype's form, under the name the offline player imports). */
fun <T> ItemType(clazz: Class<T>, layoutId: Int, binder: (ItemHolder, T) -> Unit) = com.itemtype.ItemType(clazz, layoutId, binder)
