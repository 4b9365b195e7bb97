/*
 * A no-argument Kotlin function that sets VodCommentsActivity's isReplying flag back to false each
 * time it runs.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 继承 Function0<Unit>。
public final class ResetReplyingAction extends Lambda implements Function0 {

    /**
     * The only state held; the flag itself lives on the activity.
     */
    final VodCommentsActivity activity;

    public ResetReplyingAction(VodCommentsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // resetReplying()
        resetReplying();
        // Unit -> Unit.INSTANCE
        return Unit.INSTANCE;
    }

    /**
     * Repeated calls are harmless, because the flag just stays false.
     */
    public final void resetReplying() {
        // activity.isReplying = false
        activity.isReplying = false;
    }
}
