/*
 * Reports an error thrown on the thread video screen. If a message can be derived from the
 * throwable it is shown as a toast, and then the activity's line dialog is opened with a null
 * callback.
 */
package com.solrenix.film.video.ui.thread;

import com.app.http.HttpErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ThreadVideoErrorHandler extends Lambda implements Function1 {
    final ThreadVideoActivity this$0;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {

        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        if (errorMessage != null) {
            ToastUtils.showToast(this.this$0, errorMessage);
        }
        // The line dialog opens even when no message could be derived.
        this.this$0.showLineDialog(null);
    }

    public ThreadVideoErrorHandler(ThreadVideoActivity threadVideoActivity) {
        super(1);
        this.this$0 = threadVideoActivity;
    }
}
