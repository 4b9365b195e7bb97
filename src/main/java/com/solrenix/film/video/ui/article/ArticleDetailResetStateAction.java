/*
 * Zero-argument action that resets the owner's reply state by clearing replyInFlight and setting
 * replyTargetId to the empty string.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;

public final class ArticleDetailResetStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ArticleDetailActivity owner;

    public ArticleDetailResetStateAction(ArticleDetailActivity owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Both fields are reset in one call, so the flag and the target never get out of step through
     * this action.
     */
    public final void resetState() {
        owner.replyInFlight = false;
        owner.replyTargetId = "";
    }

    @Override
    public Object invoke() {
        resetState();
        return Unit.INSTANCE;
    }
}
