package com.solrenix.film.video.ui.article;

import com.ZGk.FRP;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailLoadingCallback extends com.ycs.NoZ implements com.OXK.NoZ {
    final ArticleDetailActivity owner;

    public ArticleDetailLoadingCallback(ArticleDetailActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return FRP.zf3;
    }

    /**
     * The string argument is ignored. Every call reloads comments with true.
     */
    public final void invoke(@NotNull String it) {
        ZIX.goK("it", it);
        owner.loadComments(true);
    }
}
