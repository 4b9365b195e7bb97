package com.jalnenor

import com.b.rv.itemtype.ItemHolder

/** Rows of [itemClass] from [itemLayoutId] bound by [binder]: the row type the source popup's adapter builds (VodSourceAdapterFactory), the app's BindingItemType under its argument names. */
class BindingItemType<T>(itemClass: Class<T>, itemLayoutId: Int, binder: (ItemHolder, T) -> Unit) :
    com.itemtype.BindingItemType<T>(itemClass, itemLayoutId, binder)
