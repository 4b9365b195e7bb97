package com.itemtype

/** A row type of one class inflated from a layout and bound by a function (LayoutItemType). */
typealias SingleItemType<T> = LayoutItemType<T>
