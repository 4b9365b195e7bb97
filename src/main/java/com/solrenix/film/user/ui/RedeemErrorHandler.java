package com.solrenix.film.user.ui;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import com.jalrodor.CdnRetryInterceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback for RedeemCodeActivity, as the other account screens' error handlers: toasts the
 * server's message if there is one and raises the shared failure counter; the screen stays open.
 */
public final class RedeemErrorHandler extends Lambda implements Function1 {
    final RedeemCodeActivity host;

    public RedeemErrorHandler(RedeemCodeActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        String message = HttpErrorHandler.getErrorMessage((Throwable) o);
        if (message != null) {
            ToastUtils.showToast(host, message);
        }
        CdnRetryInterceptor.logicFailCount++;
        return Unit.INSTANCE;
    }
}
