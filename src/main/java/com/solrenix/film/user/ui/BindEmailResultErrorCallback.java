package com.solrenix.film.user.ui;

import com.app.http.HttpErrorHandler;
import com.app.common.Unit;
import com.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import com.runtime.Intrinsics;
import com.runtime.Lambda;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class BindEmailResultErrorCallback extends Lambda implements Function1 {

    final BindEmailActivity host;

    public BindEmailResultErrorCallback(BindEmailActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull Throwable originalThrowable) {
        Intrinsics.checkNotNullParameter("it", originalThrowable);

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
