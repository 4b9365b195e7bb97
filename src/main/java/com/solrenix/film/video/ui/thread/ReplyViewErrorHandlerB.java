/*
 * Reports a failed request raised from a ReplyView. First a toast on the view shows
 * HttpErrorHandler's message for the throwable, if it yields one. Then the activity reached
 * through the view's context opens its line dialog with a null handler, provided it is a
 * XuArchActivity.
 */
package com.solrenix.film.video.ui.thread;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.bratania.FileUris;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReplyViewErrorHandlerB extends Lambda implements Function1 {

    final ReplyView view;

    @Override
    public Object invoke(Object it) {
        invoke((Throwable) it);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        var errorMessage = HttpErrorHandler.getErrorMessage(it);
        if (errorMessage != null) {
            ToastUtils.showViewToast(view, errorMessage);
        }
        var context = view.getContext();
        var activity = FileUris.findActivity(context);
        var baseActivity = activity instanceof XuArchActivity ? (XuArchActivity) activity : null;
        // Any other activity, or none, leaves out the dialog; the two steps do not depend on each
        // other.
        if (baseActivity != null) {
            baseActivity.showLineDialog(null);
        }
    }

    public ReplyViewErrorHandlerB(ReplyView replyView) {
        super(1);
        this.view = replyView;
    }
}
