/*
 * Handles a failed request raised from a comment detail view. It shows the error text as a toast
 * over the view when a message can be derived. It then hides the loading indicator of the hosting
 * activity if that activity is an XuArchActivity. The typed invoke does the work, and the Object
 * overload adapts it to Function1.
 */
package com.solrenix.film.video.ui.review;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;
import com.bratania.FileUris;

import org.jetbrains.annotations.NotNull;

public final class CommentDetailErrorHandler extends Lambda implements Function1 {

    /**
     * View the toast is attached to; its context is used to find the host activity.
     */
    final CommentDetailView owner;

    public CommentDetailErrorHandler(CommentDetailView commentDetailView) {
        super(1);
        this.owner = commentDetailView;
    }

    public final void invoke(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(throwable);
        // No toast when no message can be derived, but the loading indicator is still hidden
        // below.
        if (errorMessage != null) {
            ToastUtils.showViewToast(this.owner, errorMessage);
        }
        Context context = this.owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // If the result is not an XuArchActivity, or is null, nothing is hidden.
        AppCompatActivity activity = FileUris.findActivity(context);
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).hideLoading(null);
        }
    }

    /**
     * Function1 bridge: casts the argument, so a non-Throwable throws ClassCastException, and
     * always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
