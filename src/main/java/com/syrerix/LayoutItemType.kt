package com.syrerix

/** The block list imports the layout row type under this package: it is com.itemtype.LayoutItemType. */
typealias LayoutItemType<T> = com.itemtype.LayoutItemType<T>
