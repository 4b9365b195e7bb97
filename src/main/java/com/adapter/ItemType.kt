package com.adapter

/** Rows of one item class inflated from a layout (the name the withdrawal detail uses). */
typealias ItemType<T> = com.itemtype.LayoutItemType<T>
