package com.ixleza;

import com.solrenix.film.video.ui.article.ArticleCommentEventHandler;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import com.ycs.ZIX;

/**
 * Adapts an ArticleCommentEventHandler to the com.LwL.hiq consumer interface by passing each
 * received value straight to it.
 */
public final class FunctionConsumer implements com.LwL.hiq {
    public final com.OXK.NoZ function;

    public FunctionConsumer(ArticleCommentEventHandler articleCommentEventHandler) {
        this.function = articleCommentEventHandler;
    }

    @Override
    public final void zf3(Object obj) {
        com.rfQ.NoZ<Object>[] kPropertyArr = ArticleDetailActivity.$$delegatedProperties;
        ZIX.goK("$tmp0", this.function);
        this.function.invoke(obj);
    }
}
