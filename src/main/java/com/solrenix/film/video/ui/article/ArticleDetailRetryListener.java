package com.solrenix.film.video.ui.article;

import com.app.common.Unit;
import com.c.data.LineItem;
import com.functions.Function1;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailRetryListener extends Lambda implements Function1 {
    final ArticleDetailActivity activity;

    public ArticleDetailRetryListener(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    /**
     * The chosen line item is only null-checked; whichever line was picked, the activity switches
     * to full screen.
     */
    public final void invoke(@NotNull LineItem lineItem) {
        Intrinsics.checkNotNullParameter("it", lineItem);
        this.activity.setFullScreen(true);
    }

    @Override
    public Object invoke(Object o) {
        invoke((LineItem) o);
        return Unit.INSTANCE;
    }
}
