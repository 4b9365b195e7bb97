/*
 * One-argument callback for the article detail activity. It rejects a null string but otherwise
 * ignores it, and calls loadComments(true).
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailLoadingCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ArticleDetailActivity owner;

    public ArticleDetailLoadingCallback(ArticleDetailActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the callback's arrival matters here; the string's content plays no part in the
        // reload.
        owner.loadComments(true);
    }
}
