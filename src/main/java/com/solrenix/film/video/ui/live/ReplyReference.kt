/*
 * Sends a reply for a CinemaActivity bound as receiver: isPopupShowing serves as the busy flag,
 * CommentApi.reply gets the two strings in swapped order, and success, completion and failure go
 * to activity-bound handlers.
 */
package com.solrenix.film.video.ui.live

import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.velvarix.ServiceLocator
import kotlin.jvm.internal.FunctionReferenceImpl

class ReplyReference(
    receiver: Any?
) : FunctionReferenceImpl(2, receiver, CinemaActivity::class.java, "reply",
        "reply(Ljava/lang/String;Ljava/lang/String;)V", 0),
    (String, String) -> Unit {
    public override operator fun invoke(p0: String, p1: String) {
        val receiver: CinemaActivity = receiver as CinemaActivity
        // Ignore while a reply request is still in flight
        if (!receiver.isPopupShowing) {
            // Set before the request starts, so repeated calls are ignored until the flag is
            // cleared again.
            receiver.isPopupShowing = true
            val call = ServiceLocator.getService(CommentApi::class.java).reply(p1, "", p0,
                    -1)
                .collectInActivity(receiver, ReplyResultHandler(receiver))
            call.onFinally(ResetPopupShowingAction(receiver))
            call.onError(LoadErrorHandler(receiver))
        }
    }
}
