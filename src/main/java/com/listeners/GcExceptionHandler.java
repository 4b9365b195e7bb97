/*
 * Single shared function that takes a throwable, adds one to the counter in CacheLimitInterceptor
 * and logs the message with a gc prefix. The untyped invoke casts its argument and returns Unit,
 * so Kotlin callers can use the instance as a one-argument function.
 */
package com.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.dalneza.CacheLimitInterceptor;
import com.log.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GcExceptionHandler
extends Lambda
implements Function1 {
    public static final /* synthetic */ GcExceptionHandler INSTANCE = new GcExceptionHandler();

    public final void invoke(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "it");
        CacheLimitInterceptor.logicCount = CacheLimitInterceptor.logicCount + 1;
        // A throwable without a message is logged as "gc null", since string concatenation turns
        // null into that text.
        Logger2.log("gc " + throwable.getMessage());
    }

    @Override
    public /* synthetic */ Object invoke(Object object) {
        this.invoke((Throwable)object);
        return Unit.INSTANCE;
    }

    public GcExceptionHandler() {
        // 1 is the arity handed to Lambda, matching the single throwable argument.
        super(1);
    }
}
