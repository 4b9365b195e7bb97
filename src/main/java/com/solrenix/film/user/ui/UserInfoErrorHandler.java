/*
 * Error callback for user-info requests. It toasts any readable message taken from the throwable,
 * increments the static CdnRetryInterceptor.logicFailCount and asks the activity to show its line
 * dialog, the same steps as AccountErrorHandler.
 */
package com.solrenix.film.user.ui;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class UserInfoErrorHandler extends Lambda implements Function1 {
    final UserInfoActivity activity;

    public UserInfoErrorHandler(UserInfoActivity userInfoActivity) {
        super(1);
        this.activity = userInfoActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        // getErrorMessage can yield null; then no toast appears, but the counter and dialog steps
        // still run.
        if (errorMessage != null) {
            ToastUtils.showToast(this.activity, errorMessage);
        }
        CdnRetryInterceptor.logicFailCount++;
        XuArchActivity xuArchActivity = this.activity;
        // Reached on every error, always with a null argument.
        xuArchActivity.showLineDialog(null);
    }
}
