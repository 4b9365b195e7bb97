package com.solrenix.film.user.ui;

import com.app.http.HttpErrorHandler;
import com.app.common.Unit;
import com.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import com.runtime.Intrinsics;
import com.runtime.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ModPwdErrorCallback extends Lambda implements Function1 {

    final ModPwdActivity host;

    public ModPwdErrorCallback(ModPwdActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull Throwable originalThrowable) {
        Intrinsics.checkNotNullParameter("it", originalThrowable);

        String msg = HttpErrorHandler.getErrorMessage(originalThrowable);

        // With no message, only the dialog is shown.
        if (msg != null) {
            ToastUtils.showToast(host, msg);
        }

        // Request errors raise the shared failure counter, which results reset; the line dialog
        // follows every error.
        CdnRetryInterceptor.logicFailCount++;
        host.showLineDialog(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
