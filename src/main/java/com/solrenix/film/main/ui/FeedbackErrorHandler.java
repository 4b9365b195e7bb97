package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function1;
import com.app.tips.ToastUtils;
import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a failed feedback request: it shows a toast with the error text when one is available,
 * increments the shared failure counter, and asks the activity to show its line dialog.
 */
public final class FeedbackErrorHandler extends Lambda implements Function1 {
    final FeedbackActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        // When HttpErrorHandler gives no message, the toast is skipped, but the counter and dialog
        // steps below still run.
        if (errorMessage != null) {
            ToastUtils.showToast(activity, errorMessage);
        }
        // logicFailCount is a static field on CdnRetryInterceptor, so this increment is visible to
        // every user of that counter.
        CdnRetryInterceptor.logicFailCount++;
        activity.showLineDialog(null);
    }

    public FeedbackErrorHandler(FeedbackActivity activity) {
        super(1);
        this.activity = activity;
    }
}
