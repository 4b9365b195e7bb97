/*
 * Resolves play URLs in parallel for at most the first five episodes, then turns them into
 * download tasks. Those tasks are added to the view model, and the resolved items are reported. A
 * failed lookup leaves an empty URL instead of throwing.
 */
package com.solrenix.film.video.ui.detail

import com.api.VodApi
import com.jeffmony.downloader.model.VideoTaskItem
import com.log.Logger2
import com.solrenix.film.video.data.VodEpisodeItem
import com.velvarix.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

//缓存解析视频URL,
class ResolveEpisodeUrlsSuspendLambda(private val episodeList: List<VodEpisodeItem>,
                                      private val viewModel: VodDetailViewModel2)
{
    /**
     * As a CoroutineScope extension, the async children run in the caller's scope; awaitAll keeps
     * the input order.
     */
    suspend operator fun CoroutineScope.invoke() {
        val resolvedItems = episodeList.take(5).map {
            async {
                val vodApi = ServiceLocator.getService(VodApi::class.java)
                val result = vodApi.getPlayUrls(viewModel.vodId, it.siteId, it.id)

                // On success, only the first returned URL is kept.
                val url : String = if (result.isSuccess) result.data.first().url else ""

                val item = it.copy(m3u8Url = url)
                item
            }
        }.awaitAll()

        val downloadLogs = downloadLogs(resolvedItems)
        viewModel.downloadTasks.addAll(downloadLogs)
        // Reports every resolved item, including those whose tasks were filtered out.
        viewModel.reportDownloadLogs(resolvedItems)
    }

    private fun downloadLogs(items: List<VodEpisodeItem>): List<VideoTaskItem> {
        val resolvedTasks = items.map {
            viewModel.toDownloadTask(it)
        }.filter { task ->
            task.url.isNotBlank()
        }
        // The shared counter grows by the number of tasks kept. For example, 5 items with 2 blank
        // URLs adds 3 and logs "5 -> 3".
        VodDetailViewModel2.sessionCounter += resolvedTasks.size
        Logger2.d("down-- rd ${items.size} -> ${resolvedTasks.size}")
        return resolvedTasks
    }

}
