/*
 * Reports a failed request raised from a CommentReplySubView. It turns the throwable into a
 * message and shows it as a toast on the view when there is one. Afterwards it asks the host
 * activity to hide its loading indicator, but only if that activity is an XuArchActivity.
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

/***
 * 评论回复子视图错误处理程序
 */
public final class CommentReplySubViewErrorHandler extends Lambda implements Function1 {
    /**
     * Sub-view used for the toast and for reaching its context.
     */
    final CommentReplySubView owner;

    public CommentReplySubViewErrorHandler(CommentReplySubView commentReplySubView) {
        super(1);
        this.owner = commentReplySubView;
    }

    // 处理错误
    public final void invoke(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(it);
        // A throwable with no derivable message gives no toast; hiding the loading indicator still
        // happens.
        if (errorMessage != null) {
            ToastUtils.showViewToast(owner, errorMessage);
        }
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Any other activity type, or a null result, skips hideLoading.
        AppCompatActivity activity = FileUris.findActivity(context);
        if (activity instanceof XuArchActivity) {
            ((XuArchActivity) activity).hideLoading(null);
        }
    }

    /**
     * Adapts the typed handler to Function1: casts to Throwable and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((Throwable)p1);
        return Unit.INSTANCE;
    }
}
