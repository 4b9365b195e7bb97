/*
 * Handles a failed request on the article screen. It toasts a readable message when one can be
 * derived from the throwable, then calls the host's showLineDialog with null.
 */
package com.solrenix.film.video.ui.thread;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArticleErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ThreadArticleActivity host;

    public ArticleErrorHandler2(ThreadArticleActivity activity) {
        super(1);
        this.host = activity;
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        String errorMsg = HttpErrorHandler.getErrorMessage(it);
        // When no message is found, no toast appears, but showLineDialog still runs.
        if (errorMsg != null) {
            ToastUtils.showToast(this.host, errorMsg);
        }

        this.host.showLineDialog(null);
    }
}
