package com.adapter

import com.app.tips.AdapterDiffUtils
import com.syrerix.BaseListAdapter

/** Replaces the adapter's items with [items], notifying only what changed when the size stays. */
fun BaseListAdapter<*, *>.updateAdapter(items: List<Any?>) = AdapterDiffUtils.updateAdapter(this, items)
