package com.binder

/** The log screens' name for com.itemtype's BindingItemType (rows of one class from a data-bound layout). */
typealias BindingItemType<T> = com.itemtype.BindingItemType<T>
