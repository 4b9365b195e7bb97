/*
 * Callback given to the line dialog by ArticleDetailErrorHandler. When a line item is chosen, the
 * item is only null-checked and the activity is switched to full-screen mode.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.c.data.LineItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailReloadListener extends Lambda implements Function1 {
    final ArticleDetailActivity activity;

    public ArticleDetailReloadListener(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    public final void invoke(@NotNull LineItem lineItem) {
        Intrinsics.checkNotNullParameter(lineItem, "it");
        this.activity.setFullScreen(true);
    }

    /**
     * The untyped Function1 entry point casts its argument and returns Unit, as Kotlin callers
     * expect.
     */
    @Override
    public Object invoke(Object o) {
        invoke((LineItem) o);
        return Unit.INSTANCE;
    }
}
