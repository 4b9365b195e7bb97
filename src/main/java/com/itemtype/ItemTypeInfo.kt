package com.itemtype

/** Rows of one item class inflated from a layout (the name the payout-account list uses). */
typealias ItemTypeInfo<T> = LayoutItemType<T>
