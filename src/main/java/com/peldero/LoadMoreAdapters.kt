package com.peldero

import com.itemtype.ItemType

/** A LoadMoreAdapter over an array of row types (the form the interactive messages list builds). */
fun LoadMoreAdapter(types: Array<out ItemType<*, *>>) = LoadMoreAdapter(*types)
