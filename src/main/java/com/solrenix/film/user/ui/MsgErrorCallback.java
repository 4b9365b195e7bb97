package com.solrenix.film.user.ui;

import com.app.common.Unit;
import com.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MsgErrorCallback extends Lambda implements Function1 {

    final MsgActivity host;

    public MsgErrorCallback(MsgActivity originalHost) {
        super(1);
        host = originalHost;
    }

    /**
     * No toast for this screen; any error only raises the shared failure counter and shows the
     * line dialog.
     */
    public final void invoke(@NotNull Throwable originalThrowable) {
        Intrinsics.checkNotNullParameter("it", originalThrowable);

        CdnRetryInterceptor.logicFailCount++;
        host.showLineDialog(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
