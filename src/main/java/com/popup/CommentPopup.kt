package com.popup

import com.api.CommentApi
import com.app.http.HttpErrorHandler
import com.app.httpcall.collectInActivity
import com.app.tips.ToastUtils
import com.app.tips.showTip
import com.selbenor.CommentDialog
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.live.CinemaActivity
import com.velvarix.ServiceLocator

/**
 * The live room's comment input: the comment dialog whose text goes to the playing film's
 * comments (playTime -1 from a room). After a post that succeeds the dialog is cleared and
 * [onPosted] runs; a second submit while one is under way is ignored.
 */
class CommentPopup(private val activity: CinemaActivity, private val onPosted: () -> Unit) {
    private var posting = false
    private val dialog by lazy { CommentDialog(activity) { text: String, _: Int -> post(text) } }

    fun open() = dialog.showWithHint()

    private fun post(text: String) {
        if (posting) return
        posting = true
        ServiceLocator.getService(CommentApi::class.java)
            .postComment(activity.detailViewModel.vodId, text, -1)
            .collectInActivity(activity) { result ->
                if (result.isSuccess) {
                    if (result.action == null) ToastUtils.showContextResToast(activity, R.string.common_comment_toast_review_success)
                    if (dialog.isShowing) dialog.clearAndDismiss()
                    onPosted()
                }
                result.action?.let { activity.showTip(it) }
            }
            .onError { e -> HttpErrorHandler.getErrorMessage(e)?.let { ToastUtils.showToast(activity, it) } }
            .onComplete { posting = false }
    }
}
