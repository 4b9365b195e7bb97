/*
 * Failure handler for ModPwdEmailActivity: the error text from HttpErrorHandler is toasted when
 * present, the static CdnRetryInterceptor.logicFailCount is raised by one, and the host shows its
 * line dialog with a null argument.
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

public final class ModPwdEmailErrorCallback extends Lambda implements Function1 {

    final ModPwdEmailActivity host;

    public ModPwdEmailErrorCallback(ModPwdEmailActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull Throwable originalThrowable) {
        Intrinsics.checkNotNullParameter(originalThrowable, "it");

        String msg = HttpErrorHandler.getErrorMessage(originalThrowable);

        // A null message skips only the toast; the counter and dialog still run, so failures
        // without text are counted too.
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
