/*
 * Error callback for a CommentDetailView. The message from HttpErrorHandler, when not null, is
 * toasted over the view. The activity behind the view's context is then looked up and asked to
 * show its line dialog.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.bratania.FileUris;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class CommentDetailErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CommentDetailView owner;

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        if (errorMessage != null) {
            ToastUtils.showViewToast(this.owner, errorMessage);
        }
        Context context = this.owner.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        // FileUris.findActivity resolves the view's context to an AppCompatActivity. Only an
        // XuArchActivity gets the dialog; any other host, or a null result that instanceof
        // rejects, leaves just the toast.
        AppCompatActivity appCompatActivity = FileUris.findActivity(context);
        if (appCompatActivity instanceof XuArchActivity) {
            ((XuArchActivity) appCompatActivity).showLineDialog(null);
        }
    }

    public CommentDetailErrorHandler(CommentDetailView commentDetailView) {
        super(1);
        this.owner = commentDetailView;
    }
}
