/*
 * Posts a comment for a CinemaActivity bound as receiver: isSeekPending acts as a busy flag, the
 * text goes through CommentApi against the detail view model's videoId, and success, completion
 * and errors are routed to activity-bound handlers.
 */
package com.solrenix.film.video.ui.live

import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.velvarix.ServiceLocator
import kotlin.jvm.internal.FunctionReferenceImpl

class PostCommentReference(
    receiver: Any?
) : FunctionReferenceImpl(2, receiver, CinemaActivity::class.java, "postComment",
        "postComment(Ljava/lang/String;I)V", 0),
    (String, Int) -> Unit {
    public override operator fun invoke(p0: String, p1: Int) {
        // The cast throws ClassCastException if this reference was built with a receiver that is
        // not a CinemaActivity.
        val receiver: CinemaActivity = receiver as CinemaActivity
        // Ignore while a comment request is still in flight
        if (!receiver.isSeekPending) {
            // Raised before the request is built, so a second call during the request fails the
            // check above and is dropped.
            receiver.isSeekPending = true
            val call = ServiceLocator.getService(CommentApi::class.java).postComment(
                    receiver.getDetailViewModel().videoId, p0, -1)
                .collectInActivity(receiver, ReviewResultHandler(receiver))
            call.onFinally(ResetSeekPendingAction(receiver))
            call.onError(FetchErrorHandler(receiver))
        }
    }
}
