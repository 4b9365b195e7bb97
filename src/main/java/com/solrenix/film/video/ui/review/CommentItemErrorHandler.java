/*
 * Error callback for requests started from a CommentItemView. It shows the message derived from
 * the throwable as a toast anchored to the view, if there is a message. It then looks up the
 * activity from the view's context and, when that activity is a XuArchActivity, shows its line
 * dialog with a null argument.
 */
package com.solrenix.film.video.ui.review;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.bratania.FileUris;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CommentItemErrorHandler extends Lambda implements Function1 {
    final CommentItemView $itemView;

    public CommentItemErrorHandler(CommentItemView commentItemView) {
        super(1);
        this.$itemView = commentItemView;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        String errorMessage = HttpErrorHandler.getErrorMessage(it);
        // No toast is shown when no message can be derived from the throwable, but the dialog step
        // below still runs.
        if (errorMessage != null) {
            ToastUtils.showViewToast(this.$itemView, errorMessage);
        }
        Context context = this.$itemView.getContext();
        AppCompatActivity findActivity = FileUris.findActivity(context);
        // For any other activity type, or when no activity is found, the dialog step is skipped
        // and only the toast can appear.
        if (findActivity instanceof XuArchActivity) {
            XuArchActivity archActivity = (XuArchActivity) findActivity;
            archActivity.showLineDialog(null);
        }
    }
}
