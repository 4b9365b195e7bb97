/*
 * Refreshes the count on the user menu's download entry. The download list is read on the IO
 * dispatcher, and its size is written into the adapter item whose sku is "download", leaving other
 * items as they are.
 */
package com.solrenix.film.user.ui

import com.b.rv.adapter.ItemAdapter
import com.log.Logger2
import com.solrenix.film.user.data.UserMenuItem
import com.tips.updateItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MineFragment.runUserMenuSyncTask() {
    // withContext resumes on the caller's dispatcher, so the adapter below is read and updated
    // there.
    val infos = withContext(Dispatchers.IO) {
        // 在这里处理长时间运行的任务
        downloadRepository.getDownloadInfos()
    }
    // A null result or an empty adapter leaves the menu unchanged; with 3 infos the download item
    // gets count 3 through copy.
    if (null != infos) {
        val totalSize = infos.size
        Logger2.d("------ downloading $totalSize")
        val tagCount = totalSize
        val adapter = binding.recyclerView.adapter as ItemAdapter<UserMenuItem, *>
        val items = adapter.items
        if (items.isNotEmpty()) {
            val newItems = items.map { menuItem ->
                if (menuItem.sku == "download") {
                    menuItem.copy(count = tagCount)
                } else {
                    menuItem
                }
            }
            adapter.updateItems(newItems)
        }
    }
}
