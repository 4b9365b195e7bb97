package com.ixleza;

import com.solrenix.film.video.ui.article.ArticleCommentEventHandler;
import com.solrenix.film.video.ui.article.ArticleDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts an ArticleCommentEventHandler to the lifecycle Observer interface by passing each
 * received value straight to it.
 */
public final class FunctionConsumer implements androidx.lifecycle.Observer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(ArticleCommentEventHandler articleCommentEventHandler) {
        this.function = articleCommentEventHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
