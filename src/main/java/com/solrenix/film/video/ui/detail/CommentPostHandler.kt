/*
 * Posts a user comment for the current video along with the playback position in whole seconds.
 * The activity's restored flag is set before the request, so later calls return early. The request
 * flow is collected in the activity with CommentResultHandler for results, ResetRefreshFlag on
 * completion and DetailErrorHandler on error.
 */
package com.solrenix.film.video.ui.detail

import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.velvarix.ServiceLocator

/**
 * 发送评论的回调。
 *
 * 将评论内容连同当前播放位置（秒）一起发送到服务器，发送过程中忽略重复调用。
 *
 * @param receiver VodDetailActivity 实例，用于访问 VideoView 和 ViewModel。
 * @param p1 用户输入的评论文本。
 * @param p2 未使用。
 */
class CommentPostHandler(private val receiver: VodDetailActivity) :
    Function2<String, Int, Unit> {
  override fun invoke(p1: String, p2: Int) {
    if (receiver.restored) {
      return
    }
    receiver.restored = true
    
    // A null video view gives position 0; otherwise milliseconds are truncated to seconds, so
    // 65432 ms becomes 65.
    val vd = receiver.videoView
    // 获取当前播放位置（秒）
    val ct = if (vd != null) {
         (vd.currentPosition / 1000L).toInt()
    }else{0}

    val vodApi = ServiceLocator.getService(CommentApi::class.java)
    val vodId = receiver.viewModel.vodId
    val it = vodApi.postComment(vodId, p1,ct)
    val owner = receiver
    val commentResultHandler = CommentResultHandler(receiver)
    val collector = collectInActivity(it, owner, commentResultHandler)
    val completionHandler = ResetRefreshFlag(receiver)
    collector.onCompletion(completionHandler)
    val errorHandler = DetailErrorHandler(receiver)
    collector.onError(errorHandler)
  }
}
