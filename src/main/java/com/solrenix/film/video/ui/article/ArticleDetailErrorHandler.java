/*
 * Handles an exception from loading an article. It logs the exception, switches the state layout
 * to its error view and increments the shared CDN failure counter. It then opens the line dialog
 * with a listener that turns the activity full screen once a line is picked.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.debug.DebugLog;
import kotlin.jvm.functions.Function1;
import com.log.Logger2;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailErrorHandler extends Lambda implements Function1 {
    final ArticleDetailActivity activity;

    public ArticleDetailErrorHandler(ArticleDetailActivity articleDetailActivity) {
        super(1);
        this.activity = articleDetailActivity;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        Logger2.log("catch article " + th);
        this.activity.getStateLayout().showError();
        DebugLog.print(new StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount);
        // The article and related-list result handlers set this count back to zero whenever any
        // result arrives.
        CdnRetryInterceptor.cacheFailCount++;
        this.activity.showLineDialog(new ArticleDetailReloadListener(this.activity));
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
