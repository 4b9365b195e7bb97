package com.adapterutil

import com.app.tips.AdapterDiffUtils
import com.syrerix.BaseListAdapter

/** The block list's form of AdapterDiffUtils.updateAdapter: the adapter's rows replaced by the list, changes dispatched. */
fun BaseListAdapter<*, *>.updateAdapter(list: List<*>) = AdapterDiffUtils.updateAdapter(this, list)
