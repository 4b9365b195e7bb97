package com.utils

import com.app.tips.AdapterDiffUtils
import com.syrerix.BaseListAdapter

/** Replaces an adapter's rows with [list] (the short-video group list's form). */
fun BaseListAdapter<*, *>.updateAdapter(list: List<*>) = AdapterDiffUtils.updateAdapter(this, list)
