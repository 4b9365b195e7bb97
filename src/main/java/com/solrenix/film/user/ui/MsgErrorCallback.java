/*
 * Failure handler for MsgActivity that shows no message: it only adds one to the static
 * CdnRetryInterceptor.logicFailCount and asks the host for its line dialog with a null argument.
 */
package com.solrenix.film.user.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.jalrodor.CdnRetryInterceptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class MsgErrorCallback extends Lambda implements Function1 {

    final MsgActivity host;

    public MsgErrorCallback(MsgActivity originalHost) {
        super(1);
        host = originalHost;
    }

    public final void invoke(@NotNull Throwable originalThrowable) {
        // A null throwable is rejected here even though it is not used further.
        Intrinsics.checkNotNullParameter(originalThrowable, "it");

        CdnRetryInterceptor.logicFailCount++;
        host.showLineDialog(null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
