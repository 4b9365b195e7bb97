/*
 * Error callback for the email password-change screen. It first re-enables sending so the user can
 * retry, then toasts any readable message, increments the shared
 * CdnRetryInterceptor.logicFailCount and shows the activity's line dialog.
 */
package com.solrenix.film.user.ui;

import com.app.http.HttpErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ModPwdEmailErrorHandler extends Lambda implements Function1 {
    final ModPwdEmailActivity activity;

    public ModPwdEmailErrorHandler(ModPwdEmailActivity modPwdEmailActivity) {
        super(1);
        this.activity = modPwdEmailActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        ModPwdEmailActivity modPwdEmailActivity = this.activity;
        // Done first, so the button is already re-enabled even if a later step throws.
        modPwdEmailActivity.setSendButtonEnabled(true);
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        // A null message skips only the toast; the counter and dialog steps still run.
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        CdnRetryInterceptor.logicFailCount++;
        // showLineDialog is always called with a null argument.
        this.activity.showLineDialog(null);
    }
}
