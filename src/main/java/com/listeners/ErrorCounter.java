package com.listeners;

import com.dalneza.CacheLimitInterceptor;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that counts each error received by incrementing
 * CacheLimitInterceptor.logicCount; the throwable itself is ignored.
 */
public final class ErrorCounter extends com.ycs.NoZ implements com.OXK.NoZ {
    public static final ErrorCounter INSTANCE = new ErrorCounter();

    public final void invoke(@NotNull Throwable it) {
        CacheLimitInterceptor.logicCount++;
    }

    @Override
    public Object invoke(Object obj0) {
        invoke((Throwable) obj0);
        return com.ZGk.FRP.zf3;
    }

    public ErrorCounter() {
        super(1);
    }
}
