package com.popup

import com.api.CommentApi
import com.app.http.HttpErrorHandler
import com.app.httpcall.collectInActivity
import com.app.tips.ToastUtils
import com.app.tips.showTip
import com.selbenor.ReplyDialog
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.live.CinemaActivity
import com.velvarix.ServiceLocator

/**
 * The live room's reply input: the reply dialog for one comment (replyId), its text posted as a
 * reply (playTime -1 from a room). After a reply that succeeds the dialog is cleared and
 * [onReplied] runs; a second submit while one is under way is ignored.
 */
class ReplyPopup(private val activity: CinemaActivity, private val onReplied: () -> Unit) {
    private var posting = false
    private val dialog by lazy { ReplyDialog(activity) { content: String, replyId: String -> reply(content, replyId) } }

    fun open(replyId: String, nickname: String) = dialog.showReplyTo(replyId, nickname)

    private fun reply(content: String, commentId: String) {
        if (posting) return
        posting = true
        ServiceLocator.getService(CommentApi::class.java)
            .reply(commentId, "", content, -1)
            .collectInActivity(activity) { result ->
                if (result.isSuccess) {
                    if (result.action == null) ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success)
                    if (dialog.isShowing) dialog.clearAndDismiss()
                    onReplied()
                }
                result.action?.let { activity.showTip(it) }
            }
            .onError { e -> HttpErrorHandler.getErrorMessage(e)?.let { ToastUtils.showToast(activity, it) } }
            .onComplete { posting = false }
    }
}
