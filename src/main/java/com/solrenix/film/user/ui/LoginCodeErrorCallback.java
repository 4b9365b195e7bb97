/*
 * Failure handler for LoginCodeActivity requests: HttpErrorHandler turns the throwable into text,
 * non-null text is toasted, the shared static CdnRetryInterceptor.logicFailCount grows by one, and
 * the host's line dialog is requested with null.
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

public final class LoginCodeErrorCallback extends Lambda implements Function1 {

    final LoginCodeActivity host;

    public LoginCodeErrorCallback(LoginCodeActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull Throwable originalThrowable) {
        Intrinsics.checkNotNullParameter(originalThrowable, "it");
        String msg = HttpErrorHandler.getErrorMessage(originalThrowable);

        if (msg != null) {
            ToastUtils.showToast(host, msg);
        }

        // Incremented even when no message was found, so every failure counts until a result
        // callback sets it back to 0.
        CdnRetryInterceptor.logicFailCount++;
        host.showLineDialog(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
