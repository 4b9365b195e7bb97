package com.adapter

/** The trade log's name for com.itemtype's BindingItemType (rows of one class from a data-bound layout). */
typealias ListFactory<T> = com.itemtype.BindingItemType<T>
