/*
 * Handles a Throwable raised by a request from VodCommentsActivity. The derived error text, if
 * any, is toasted on the activity, and showLineDialog(null) is then called on the same activity.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.c.ui.arch.XuArchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// 继承 Function1<Throwable, Unit>。
public final class CommentsErrorHandler extends Lambda implements Function1 {

    final VodCommentsActivity activity;

    public CommentsErrorHandler(VodCommentsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // invoke(it)
        invoke((Throwable) o);
        // return Unit.INSTANCE
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        // it -> HttpErrorHandler.getErrorMessage(throwable) -> ToastUtils.showToast(activity, message)
        {
            Throwable throwable = it;
            String message = HttpErrorHandler.getErrorMessage(throwable);
            // No context lookup is needed here, because the activity is held directly.
            if (message != null) ToastUtils.showToast(activity, message);
        }
        // val st = activity; st.showLineDialog(null)
        {
            // The assignment to XuArchActivity compiles only because VodCommentsActivity is one,
            // so the dialog call always runs.
            XuArchActivity st = activity;
            st.showLineDialog(null);
        }
    }
}
