/*
 * Handles a failed request on the article comment detail screen. It turns the throwable into a
 * user message and toasts it when one exists. It then asks the activity to open its line dialog
 * with no selection callback.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ArticleCommentDetailErrorHandler extends Lambda implements Function1 {
    final ArticleCommentDetailActivity activity;

    public ArticleCommentDetailErrorHandler(ArticleCommentDetailActivity articleCommentDetailActivity) {
        super(1);
        this.activity = articleCommentDetailActivity;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        // A null message only skips the toast; the line dialog below still opens for every
        // failure.
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        this.activity.showLineDialog(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
