/*
 * Error callback for LoginPhoneFragment requests. It toasts any readable message through the
 * fragment, increments CdnRetryInterceptor.logicFailCount and asks the fragment to show its
 * dialog. It follows the activity error handlers but uses the fragment variants of the toast and
 * dialog calls.
 */
package com.solrenix.film.user.ui;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.LineItemFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ErrorToastHandler extends Lambda implements Function1 {
    final LoginPhoneFragment fragment;

    public ErrorToastHandler(LoginPhoneFragment loginPhoneFragment) {
        super(1);
        this.fragment = loginPhoneFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        String errorMessage = HttpErrorHandler.getErrorMessage(th);
        // A null message skips only the toast; the counter and dialog still run.
        if (errorMessage != null) {
            ToastUtils.showFragmentToast(this.fragment, errorMessage);
        }
        CdnRetryInterceptor.logicFailCount++;
        LineItemFragment lineItemFragment = this.fragment;
        // showDialog is always called with a null argument.
        lineItemFragment.showDialog(null);
    }
}
