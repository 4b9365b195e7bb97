/*
 * Reports a failed request raised from a CommentReplySubView. The error's message, if
 * HttpErrorHandler yields one, is shown as a toast on the view; then the hosting activity, when it
 * is a XuArchActivity, shows its line dialog with no item handler.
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

public final class CommentReplySubViewErrorHandler extends Lambda implements Function1 {

    final CommentReplySubView view;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        var message = HttpErrorHandler.getErrorMessage(th);
        if (message != null) {
            ToastUtils.showViewToast(view, message);
        }
        var context = view.getContext();
        var activity = FileUris.findActivity(context);
        var baseActivity = activity instanceof XuArchActivity ? (XuArchActivity) activity : null;
        // A context that does not resolve to a XuArchActivity skips the dialog; the toast, if any,
        // has already been shown.
        if (baseActivity != null) {
            baseActivity.showLineDialog(null);
        }
    }

    public CommentReplySubViewErrorHandler(CommentReplySubView commentReplySubView) {
        super(1);
        this.view = commentReplySubView;
    }
}
