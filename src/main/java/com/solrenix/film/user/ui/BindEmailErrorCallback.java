/*
 * Failure handler for the bind-email send request: it re-enables the host's send button, toasts
 * the error text when HttpErrorHandler yields one, bumps the shared static
 * CdnRetryInterceptor.logicFailCount and asks the host for its line dialog with a null argument.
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

/**
 * 发送动作失败处理
 */
public final class BindEmailErrorCallback extends Lambda implements Function1 {

    final BindEmailActivity host;

    public BindEmailErrorCallback(BindEmailActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull Throwable originalThrowable) {
        Intrinsics.checkNotNullParameter(originalThrowable, "it");

        // Runs before the message lookup, so the button is usable again whatever message comes
        // back.
        host.setSendButtonEnabled(true);
        String msg = HttpErrorHandler.getErrorMessage(originalThrowable);

        if (msg != null) {
            ToastUtils.showToast(host, msg);
        }

        CdnRetryInterceptor.logicFailCount++;
        host.showLineDialog(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
