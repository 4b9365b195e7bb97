package com.ext

import com.app.tips.AdapterDiffUtils
import com.syrerix.BaseListAdapter

/** The list adapters' update under the name the thread list uses: the adapter's items become [list]. */
object AdapterUtils {
    @JvmStatic
    fun submitList(adapter: BaseListAdapter<*, *>, list: List<*>) = AdapterDiffUtils.updateAdapter(adapter, list)
}
