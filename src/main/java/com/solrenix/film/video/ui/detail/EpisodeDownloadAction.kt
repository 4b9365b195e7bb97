/*
 * Queues downloads for the selected episode ids after three checks: the download limit policy, a
 * throttle on redirect sources once VodDetailViewModel2.sessionCounter exceeds 2, and the
 * activity's downloadPending flag. Episodes with a non-blank first play URL are copied with that
 * URL as m3u8Url. When the source is a redirect source and any URL is a redirect, resolution runs
 * on the IO dispatcher. Otherwise, tasks with non-blank URLs are added directly and the logs are
 * reported.
 */
package com.solrenix.film.video.ui.detail

import androidx.lifecycle.viewModelScope
import com.app.core.LimitPolicies
import com.util.isRedirect
import com.log.Logger2
import com.app.tips.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodeDownloadAction(private val activity: VodDetailActivity) :
    Function1<List<String>, Unit> {
  override fun invoke(p1: List<String>) {
    var ids = p1
    Logger2.log("down-- start")
    val vodLogs = LimitPolicies.vodLogs
    val policy = LimitPolicies.createDownloadLimitPolicy(activity.viewModel.canDownload)
    if (!policy.state) {
      LimitPolicies.downloadLimitPolicy.show(policy)
      return
    }
    if (activity.viewModel.redirect
        && VodDetailViewModel2.sessionCounter > 2) {
      ToastUtils.showToast(
        activity, "抱歉线路资源紧张已限流，\n" + "请切换线路播放下载"
      )
      return
    }
    if (activity.downloadPending) {
      return
    }
    ToastUtils.showToast(activity, "已添加到下载中列表")

    // The flag is set only after every check has passed, so a rejected call does not block later
    // ones.
    activity.downloadPending = true
    var newIds: List<String>
    ids = if (activity.viewModel.redirect) {
      // Redirect sources keep only the first two ids; for example, five selected episodes become
      // two.
      newIds = ids.take(2)
      newIds
    } else {
      ids
    }
    val viewModel = activity.viewModel
    val playableEpisodes = viewModel.episodesForUi().filter {
      ids.contains(it.id)
    }.filter {
      !it.playUrls.isEmpty() && !it.playUrls.first().url.isBlank()
    }
    var hasRedirect = false
    val episodes = playableEpisodes.map {
      val playUrl = it.playUrls.first().url
      // Once one redirect URL has been found, the remaining URLs are not checked.
      if (!hasRedirect) {
        val isRedirectUrl = playUrl.isRedirect()
        if (isRedirectUrl) {
          hasRedirect = true
        }
      }
      it.copy(m3u8Url = playUrl)
    }
    Logger2.log("down-- transform ${viewModel.redirect} | $hasRedirect")
    if (viewModel.redirect && hasRedirect) {
      viewModel.viewModelScope.launch(Dispatchers.IO) {
        resolveRedirectDownloads(episodes, viewModel)
      }
    } else {
      val src = episodes.map {
        viewModel.toDownloadTask(it)
      }.filter {
        !it.url.isBlank()
      }
      viewModel.downloadTasks.addAll(src)
      viewModel.reportDownloadLogs(episodes)
    }
  }
}
