/*
 * Error callback for the trade confirm activity. It increments the shared
 * CacheLimitInterceptor.logicCount counter, asks HttpErrorHandler for a user-facing message for
 * the throwable, and shows that message as a toast on the activity.
 */
package com.solrenix.film.sb.ui;

import com.app.http.HttpErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dalneza.CacheLimitInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ErrorToast extends Lambda implements Function1 {
    final TradeConfirmActivity owner;

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        CacheLimitInterceptor.logicCount++;
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        // When no message can be derived, nothing is shown, but the counter has already been
        // incremented.
        if (errorMessage != null) {
            ToastUtils.showToast(owner, errorMessage);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public ErrorToast(TradeConfirmActivity activity) {
        super(1);
        this.owner = activity;
    }
}
