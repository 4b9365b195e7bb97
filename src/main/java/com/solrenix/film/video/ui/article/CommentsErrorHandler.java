/*
 * Error handler for ArticleCommentsActivity. It toasts the message HttpErrorHandler derives from
 * the throwable, but only when that message is non-null. It then calls showLineDialog(null) on the
 * activity.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ArticleCommentsActivity owner;

    public CommentsErrorHandler(ArticleCommentsActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String msg = HttpErrorHandler.getErrorMessage(it);
        if (msg != null) {
            ToastUtils.showToast(owner, msg);
        }
        // This runs whether or not a message was found, so the dialog call never depends on the
        // toast.
        owner.showLineDialog(null);
    }
}
