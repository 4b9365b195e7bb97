/*
 * Kotlin one-argument function object, shared through INSTANCE, that ignores the throwable it
 * receives and adds one to the static counter CacheLimitInterceptor.logicCount.
 */
package com.listeners;

import com.dalneza.CacheLimitInterceptor;

import org.jetbrains.annotations.NotNull;

public final class ErrorCounter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorCounter INSTANCE = new ErrorCounter();

    public final void invoke(@NotNull Throwable it) {
        CacheLimitInterceptor.logicCount++;
    }

    @Override
    public Object invoke(Object obj0) {
        invoke((Throwable) obj0);
        return kotlin.Unit.INSTANCE;
    }

    public ErrorCounter() {
        // 1 is the function's arity, the number of arguments it takes.
        super(1);
    }
}
