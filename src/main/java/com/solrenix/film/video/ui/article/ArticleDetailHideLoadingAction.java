/*
 * Zero-argument action that calls loadComments(false) on the owning article detail activity and
 * returns Unit.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;

public final class ArticleDetailHideLoadingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ArticleDetailActivity owner;

    public ArticleDetailHideLoadingAction(ArticleDetailActivity owner) {
        super(0);
        this.owner = owner;
    }

    public final void hideLoading() {
        // Passes false, the counterpart of the true that ArticleDetailLoadingCallback passes.
        owner.loadComments(false);
    }

    @Override
    public Object invoke() {
        hideLoading();
        return Unit.INSTANCE;
    }
}
