/*
 * Reports a failed request raised from a ReplyView. A toast carries the message HttpErrorHandler
 * derives from the throwable, when there is one; then the activity found from the view's context,
 * if it is a XuArchActivity, opens its line dialog with a null handler.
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

public final class ReplyViewErrorHandler extends Lambda implements Function1 {

    final ReplyView view;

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
        var archActivity = activity instanceof XuArchActivity ? (XuArchActivity) activity : null;
        // Without a XuArchActivity behind the view, only the toast step has any effect.
        if (archActivity != null) {
            archActivity.showLineDialog(null);
        }
    }

    public ReplyViewErrorHandler(ReplyView replyView) {
        super(1);
        this.view = replyView;
    }
}
