package com.solrenix.film.video.ui.article;

import com.ZGk.FRP;

public final class ArticleDetailHideLoadingAction extends com.ycs.NoZ implements com.OXK.zf3 {
    final ArticleDetailActivity owner;

    public ArticleDetailHideLoadingAction(ArticleDetailActivity owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Reloads comments with false, the counterpart of the loading callback's true.
     */
    public final void hideLoading() {
        owner.loadComments(false);
    }

    @Override
    public Object invoke() {
        hideLoading();
        return FRP.zf3;
    }
}
