/*
 * Handles a failed request on the comment detail screen. It toasts the derived error message if
 * there is one, then calls the host's showLineDialog with null.
 */
package com.solrenix.film.video.ui.thread;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CommentDetailErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ThreadCommentDetailActivity host;

    public CommentDetailErrorHandler2(ThreadCommentDetailActivity activity) {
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
        // A null message skips the toast, but the dialog call below still happens.
        if (errorMsg != null) {
            ToastUtils.showToast(this.host, errorMsg);
        }

        this.host.showLineDialog(null);
    }
}
