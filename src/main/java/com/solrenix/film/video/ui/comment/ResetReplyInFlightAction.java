/*
 * Clears VodCommentDetailActivity's replyInFlight flag whenever it is invoked, as a Kotlin
 * function that takes no arguments and returns Unit.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 继承 Function0<Unit>。
public final class ResetReplyInFlightAction extends Lambda implements Function0 {

    final VodCommentDetailActivity activity;

    public ResetReplyInFlightAction(VodCommentDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // resetReplyInFlight()
        resetReplyInFlight();
        // Unit -> Unit.INSTANCE
        return Unit.INSTANCE;
    }

    /**
     * Only sets the flag to false; it never sets it to true and changes nothing else.
     */
    public final void resetReplyInFlight() {
        // activity.replyInFlight = false
        activity.replyInFlight = false;
    }
}
