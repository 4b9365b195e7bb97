/*
 * Handles a failed request from a ReplyView in two steps. It first shows a toast with the derived
 * error message when there is one. It then hides the loading indicator of the host activity when
 * that activity is an XuArchActivity.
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

public final class ReplyViewFailureHandler extends Lambda implements Function1 {
    /**
     * View that anchors the toast and leads to the host activity.
     */
    final ReplyView owner;

    public ReplyViewFailureHandler(ReplyView replyView) {
        super(1);
        owner = replyView;
    }

    // 处理错误
    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(it);
        // No derivable message means no toast, but the second step still runs.
        if (errorMessage != null) {
            ToastUtils.showViewToast(owner, errorMessage);
        }
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A null result, or any activity that is not an XuArchActivity, leaves loading as it is.
        AppCompatActivity activity = FileUris.findActivity(context);
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).hideLoading(null);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Throwable for the typed handler and returns Unit.INSTANCE as Function1
        // requires.
        invoke((Throwable)obj);
        return Unit.INSTANCE;
    }
}
