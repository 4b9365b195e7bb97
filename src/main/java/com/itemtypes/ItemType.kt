package com.itemtypes

/** A row type of one class inflated from a layout and bound by a function (the download task page's name). */
typealias ItemType<T> = com.itemtype.LayoutItemType<T>
