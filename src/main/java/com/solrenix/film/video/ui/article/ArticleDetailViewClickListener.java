/*
 * Click callback for the article detail screen. It checks the clicked view only for null, then
 * shows the owner's comment input dialog through showWithHint.
 */
package com.solrenix.film.video.ui.article;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailViewClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ArticleDetailActivity owner;

    public ArticleDetailViewClickListener(ArticleDetailActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This is the same commentInputDialogLazy field that ArticleDetailCommentPostCallback
        // clears and dismisses after a successful post.
        owner.commentInputDialogLazy.getValue().showWithHint();
    }
}
