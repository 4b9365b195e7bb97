/*
 * Sends a reply with the current player position; castActive is set before the request and any
 * call made while it is set returns at once.
 */
package com.solrenix.film.video.ui.detail

import com.api.VodApi
import com.app.httpcall.collectInActivity
import com.velvarix.ServiceLocator
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 处理回复引用（VodDetailActivity.reply）
 */
class ReplyFunction(
    private val activity: VodDetailActivity
) : Function2<String, String, Unit> {
    override fun invoke(text: String, vodId: String) {
        if (activity.castActive) return
        activity.castActive = true
        val videoView: BaseVideoView<*>? = activity.mVideoView
        // Milliseconds to whole seconds, truncated: 65,900 ms sends 65; with no video view 0 is
        // sent.
        val currentTime = if (videoView != null) (videoView.currentPosition / 1000L).toInt() else 0
        val observable = ServiceLocator.getService(VodApi::class.java).reply(vodId, "", text, currentTime)
        val call = collectInActivity(observable, activity, ReplyResultHandler(activity) )
        // Result, completion and error go to ReplyResultHandler, ClearFlagAction and
        // ErrorToastHandler.
        call.onComplete(ClearFlagAction(activity))
        call.onError(ErrorToastHandler(activity))
    }
}
