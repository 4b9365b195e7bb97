/*
 * Zero-argument action whose only effect is to set the owner's postInFlight flag to false.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;

public final class ArticleDetailResetFlagAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ArticleDetailActivity owner;

    public ArticleDetailResetFlagAction(ArticleDetailActivity owner) {
        super(0);
        this.owner = owner;
    }

    public final void resetPostFlag() {
        // If this action is never invoked, postInFlight keeps whatever value it had on the owner.
        owner.postInFlight = false;
    }

    @Override
    public Object invoke() {
        resetPostFlag();
        return Unit.INSTANCE;
    }
}
