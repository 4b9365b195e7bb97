package com.multitype

/** A row of one item class inflated from a layout (the name the system messages list uses). */
typealias SimpleItemType<T> = com.itemtype.LayoutItemType<T>
