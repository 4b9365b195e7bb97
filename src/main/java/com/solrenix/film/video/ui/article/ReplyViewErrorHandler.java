/*
 * Handles a request exception raised from a ReplyView. It toasts the readable error message when
 * there is one. It then finds the activity behind the view's context and, if that activity is a
 * XuArchActivity, opens its line dialog without a callback.
 */
package com.solrenix.film.video.ui.article;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.bratania.FileUris;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ReplyViewErrorHandler extends Lambda implements Function1 {
    final ReplyView view;

    public ReplyViewErrorHandler(ReplyView replyView) {
        super(1);
        this.view = replyView;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        if (errorMessage != null) {
            ToastUtils.showViewToast(this.view, errorMessage);
        }
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // If the activity found is not a XuArchActivity, including when none is found, the dialog
        // is skipped; the toast has already been shown by then.
        AppCompatActivity activity = FileUris.findActivity(context);
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).showLineDialog(null);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
