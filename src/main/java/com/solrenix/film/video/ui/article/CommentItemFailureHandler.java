/*
 * Error handler for a CommentItemView that takes the same steps as CommentItemErrorHandler. It
 * toasts the message HttpErrorHandler gives for the throwable, if any. It then calls
 * showLineDialog(null) on the view's activity when findActivity returns an XuArchActivity.
 */
package com.solrenix.film.video.ui.article;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.bratania.FileUris;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentItemFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CommentItemView owner;

    public CommentItemFailureHandler(CommentItemView commentItemView) {
        super(1);
        this.owner = commentItemView;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When no message comes back, the toast is skipped, but the dialog step below is still
        // attempted.
        String msg = HttpErrorHandler.getErrorMessage(it);
        if (msg != null) {
            ToastUtils.showViewToast(owner, msg);
        }
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppCompatActivity activity = FileUris.findActivity(context);
        // instanceof is false for null, so a context with no resolvable activity simply ends the
        // handler here.
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).showLineDialog(null);
        }
    }
}
