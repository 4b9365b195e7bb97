/*
 * Error callback for ThreadArticleActivity. It toasts the message that HttpErrorHandler derives
 * from the Throwable, if there is one, and then calls showLineDialog(null) on the activity.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ArticleErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ThreadArticleActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        if (errorMessage != null) {
            ToastUtils.showToast(this.owner, errorMessage);
        }
        // This runs even when no message was found, so an error without text still opens the
        // dialog.
        this.owner.showLineDialog(null);
    }

    public ArticleErrorHandler(ThreadArticleActivity threadArticleActivity) {
        super(1);
        this.owner = threadArticleActivity;
    }
}
