/*
 * Failure handler for LoginPhoneFragment: it re-enables the send button, toasts the
 * HttpErrorHandler message through the fragment helper when one exists, raises the shared
 * CdnRetryInterceptor.logicFailCount by one, and calls the fragment's showDialog with null.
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

public final class RestoreErrorCallback extends Lambda implements Function1 {

    final LoginPhoneFragment host;

    public RestoreErrorCallback(LoginPhoneFragment originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull Throwable originalThrowable) {
        Intrinsics.checkNotNullParameter(originalThrowable, "it");
        // Re-enabled before any message handling, so a retry is possible even when no text comes
        // back.
        host.setSendButtonEnabled(true);
        String msg = HttpErrorHandler.getErrorMessage(originalThrowable);

        if (msg != null) {
            ToastUtils.showFragmentToast(host, msg);
        }

        CdnRetryInterceptor.logicFailCount++;
        host.showDialog(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
