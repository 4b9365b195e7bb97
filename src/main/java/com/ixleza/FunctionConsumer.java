package com.ixleza;

import com.solrenix.film.video.ui.article.ArticleCommentEventHandler;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts an ArticleCommentEventHandler to the com.LwL.hiq consumer interface by passing each
 * received value straight to it.
 */
public final class FunctionConsumer implements com.LwL.hiq {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(ArticleCommentEventHandler articleCommentEventHandler) {
        this.function = articleCommentEventHandler;
    }

    @Override
    public final void zf3(Object obj) {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = ArticleDetailActivity.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
