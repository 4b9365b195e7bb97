/*
 * Kotlin function object used as an error callback. It logs the throwable it receives under a
 * "logOnline cinema catch" message.
 */
package com.cinema.live;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alvanex.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LogOnlineErrorHandler extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final LogOnlineErrorHandler INSTANCE = new LogOnlineErrorHandler();

    public LogOnlineErrorHandler() {
        // Arity 1, one argument.
        super(1);
    }

    /**
     * Generic entry point. It casts the argument to Throwable, which throws ClassCastException for
     * other types, and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        Logger.log("logOnline cinema catch= " + th);
    }
}
