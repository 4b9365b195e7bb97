package com.syrerix

import com.app.tips.AdapterDiffUtils

/** Replaces the adapter's items (diffed), the short-video comment row's form. */
fun BaseListAdapter<*, *>.updateAdapter(list: List<*>) = AdapterDiffUtils.updateAdapter(this, list)
