/*
 * Handles a failed comment request for a CommentItemView. It toasts the message HttpErrorHandler
 * derives from the throwable, when there is one. It then walks from the view's context to its
 * activity and, if that activity is an XuArchActivity, asks it to show its line dialog with a null
 * argument. The generic invoke casts its argument and returns Unit for Kotlin callers.
 */
package com.solrenix.film.video.ui.review;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import kotlin.Unit;
import com.context.ContextUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class CommentErrorHandler extends Lambda implements Function1 {
    final CommentItemView view;

    @Override
    public Object invoke(Object p1) {
        // A caller passing anything other than a Throwable gets a ClassCastException here.
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String errMsg = HttpErrorHandler.getErrorMessage(it);
        // A null message skips only the toast; the activity step below still runs.
        if (errMsg != null) {
            ToastUtils.showViewToast(view, errMsg);
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppCompatActivity activity = ContextUtils.findActivity(context);
        // If no activity was found, the instanceof test is false and nothing more happens.
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity)activity).showLineDialog(null);
        }
    }

    public CommentErrorHandler(CommentItemView view) {
        super(1);
        this.view = view;
    }
}
