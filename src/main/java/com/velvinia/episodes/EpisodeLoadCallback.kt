/*
 * Rebuilds the episode panel when a result arrives and ignores the result value itself. Episodes
 * are copied from the view model's list and marked open when their index equals episodeIndex. They
 * are marked downloaded when their id appears among downloaded or pending entries for the current
 * source site. Selection is then cleared, the downloaded count goes into pendingCount, and the
 * list is diffed in before the panel is shown.
 */
package com.velvinia.episodes

import com.app.tips.AdapterDiffUtils
import com.melsatia.ResultCallback
import com.solrenix.film.video.ui.detail.VodDetailActivity
import com.solrenix.film.video.ui.detail.getViewModel
import com.prinolix.ui.PlayerPanelBinding

class EpisodeLoadCallback(val activity: VodDetailActivity) : ResultCallback {
    override fun onResult(result: Any?) {
        val owner = activity.stateBinder
        val viewModel = activity.getViewModel()
        val sourceName = viewModel.sourceName
        val episodeIndex = viewModel.episodeIndex
        
        // 处理已下载剧集
        val downloadedEpisodeIds = (viewModel.downloadedEpisodes + viewModel.pendingDownloads)
            .filter { 
                // Blank ids are dropped, so an entry with an empty episodeId or siteId never marks
                // a row.
                it.episodeId.isNotBlank() && 
                it.siteId.isNotBlank() && 
                it.siteId == viewModel.sourceSiteId
            }
            .map { it.episodeId }

        // 处理所有剧集
        val episodes = viewModel.episodeListLiveData.value?.map { 
            it.copy(
                open = it.index == viewModel.episodeIndex,
                isDown = it.id in downloadedEpisodeIds
            )
        } ?: emptyList()

        // 更新UI
        owner.selectedEpisodes.clear()
        (owner.binding.value as PlayerPanelBinding).titleText.setSuffixText(if (sourceName.isEmpty()) "" else "($sourceName)")
        owner.pendingCount = episodes.count { it.isDown }
        owner.allChecked = false
        
        AdapterDiffUtils.updateAdapter(owner.episodeAdapter, episodes)
        owner.updateSelectionCount()
        owner.show()
    }
}
