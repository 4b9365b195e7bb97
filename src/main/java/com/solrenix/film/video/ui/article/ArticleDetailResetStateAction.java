package com.solrenix.film.video.ui.article;

import com.ZGk.FRP;

public final class ArticleDetailResetStateAction extends com.ycs.NoZ implements com.OXK.zf3 {
    final ArticleDetailActivity owner;

    public ArticleDetailResetStateAction(ArticleDetailActivity owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Clears the in-flight reply flag and its target id together, so no reply state is left
     * pending.
     */
    public final void resetState() {
        owner.replyInFlight = false;
        owner.replyTargetId = "";
    }

    @Override
    public Object invoke() {
        resetState();
        return FRP.zf3;
    }
}
