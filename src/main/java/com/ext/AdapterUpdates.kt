package com.ext

import com.app.tips.AdapterDiffUtils
import com.syrerix.BaseListAdapter

/** Kotlin call form of AdapterDiffUtils.updateAdapter: replaces the adapter's items with [list]. */
fun BaseListAdapter<*, *>.updateAdapter(list: List<*>) = AdapterDiffUtils.updateAdapter(this, list)
