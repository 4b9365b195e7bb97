/*
 * Handles a failed settings request by showing the error text when HttpErrorHandler provides one
 * and incrementing the shared failure counter.
 */
package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function1;
import com.app.tips.ToastUtils;
import kotlin.Unit;
import com.app.http.HttpErrorHandler;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SettingErrorHandler extends Lambda implements Function1 {
    final SettingActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        // The counter is incremented even when no message was shown.
        CdnRetryInterceptor.logicFailCount++;
    }

    public SettingErrorHandler(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
