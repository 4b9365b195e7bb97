/*
 * Error handler that logs a Throwable with a fixed prefix and returns Unit. The single shared
 * INSTANCE needs no per-call state.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.log.Logger2;

import org.jetbrains.annotations.NotNull;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object p1) {
        // The generic entry point casts its argument to Throwable; other types throw
        // ClassCastException.
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable it) {
        Logger2.log("logOnline vod catch= " + it);
    }

    public ErrorLogger() {
        super(1);
    }

}
