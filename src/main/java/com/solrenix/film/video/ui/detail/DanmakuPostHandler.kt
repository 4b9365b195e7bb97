/*
 * Sends danmaku text for the current episode, tagged with the playback position, episode id,
 * episode index and a title. It logs a reason and returns when the danmaku config flag is not 1 or
 * the video view is null. Otherwise it collects the request in the activity with
 * DanmakuLoadCallback and DanmakuErrorHandler, both given the text.
 */
package com.solrenix.film.video.ui.detail

import com.api.DanmakuApi
import com.app.httpcall.collectInActivity
import com.app.core.PlayConfig as AppConfig
import com.velvarix.ServiceLocator
import com.log.Logger2

class DanmakuPostHandler(private val receiver: VodDetailActivity) :
    Function1<String, Unit> {
  override fun invoke(p1: String) {
    if (AppConfig.openDanmaku != 1) {
      Logger2.log("xDan refuse post")
      return
    }
    // 检查 videoView 是否已初始化
    val vd = receiver.videoView
    if (vd == null) {
      Logger2.log("xDan refuse vd")
      return
    }
    // The position is passed exactly as the view reports it, without the division by 1000 used
    // when posting comments.
    val ct = vd.currentPosition
    val vodApi = ServiceLocator.getService(DanmakuApi::class.java)
    // The title falls back to episodeTitle when the detail or its title is null.
    val it = vodApi.postDanmaku(receiver.viewModel.vodId
        , p1, ct, receiver.viewModel.episodeId, receiver.viewModel.episodeIndex
        , receiver.viewModel.vodDetail?.title ?: receiver.viewModel.episodeTitle)
    val owner = receiver
    val danmakuLoadCallback = DanmakuLoadCallback(receiver, p1)
    val collector = collectInActivity(it, owner, danmakuLoadCallback)
    collector.onError(DanmakuErrorHandler(receiver, p1))
  }
}
