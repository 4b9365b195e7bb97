/*
 * Reacts to a failed request made from a CommentItemView, as a Kotlin function taking a Throwable.
 * It first toasts the error text derived from the throwable. It then walks from the view's context
 * to its activity and calls showLineDialog(null) only when that activity is a XuArchActivity.
 */
package com.solrenix.film.video.ui.comment;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bratania.FileUris;

import org.jetbrains.annotations.NotNull;

// 继承 Function1<Throwable, Unit>。
public final class CommentItemActionErrorHandler extends Lambda implements Function1 {

    final CommentItemView view;

    public CommentItemActionErrorHandler(CommentItemView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        // invoke(it)
        invoke((Throwable) o);
        // return Unit.INSTANCE
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        // it -> HttpErrorHandler.getErrorMessage(throwable) -> ToastUtils.showViewToast(view, message)
        {
            Throwable throwable = it;
            String message = HttpErrorHandler.getErrorMessage(throwable);
            // A null message skips the toast, but the dialog step below still runs.
            if (message != null) ToastUtils.showViewToast(view, message);
        }
        // view.getContext() -> activity -> activity instanceof XuArchActivity -> st.showLineDialog(null)
        {
            Context context = view.getContext();
            // Throws if the view has no context, before any activity lookup.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Context ctx = context;
            AppCompatActivity activity = FileUris.findActivity(ctx);
            // Any other activity type, or no activity found, ends the handler with no dialog.
            if (activity instanceof XuArchActivity) {
                XuArchActivity st = (XuArchActivity) activity;
                st.showLineDialog(null);
            }
        }
    }
}
