/*
 * Reports a failed request on the thread comments screen: a toast shows the message from
 * HttpErrorHandler, when one is produced, and then the activity's line dialog opens with no item
 * handler.
 */
package com.solrenix.film.video.ui.thread;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThreadCommentsErrorHandler extends Lambda implements Function1 {

    final ThreadCommentsActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        var message = HttpErrorHandler.getErrorMessage(th);
        if (message != null) {
            ToastUtils.showToast(activity, message);
        }
        // The dialog opens whether or not a message was shown.
        activity.showLineDialog(null);
    }

    public ThreadCommentsErrorHandler(ThreadCommentsActivity threadCommentsActivity) {
        super(1);
        this.activity = threadCommentsActivity;
    }
}
