package com.ext

import com.app.tips.AdapterDiffUtils
import com.syrerix.SingleTypeAdapter

/** Replaces the adapter's items, rows matched by [sameItem] and redrawn where [sameContent] says they changed. */
fun <T> SingleTypeAdapter<T, *>.submitDiff(list: List<T>, sameItem: (T, T) -> Boolean, sameContent: (T, T) -> Boolean) =
    AdapterDiffUtils.updateAdapterWithCallbacks(this, list, sameItem, sameContent)
