package com.listeners;

import com.functions.Function1;
import com.app.common.Unit;
import com.dalneza.CacheLimitInterceptor;
import com.alvanex.Logger2;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton callback. It counts each reported throwable in CacheLimitInterceptor.logicCount
 * and logs its message.
 */
public final class GcExceptionHandler
extends Lambda
implements Function1 {
    public static final /* synthetic */ GcExceptionHandler INSTANCE = new GcExceptionHandler();

    public final void invoke(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter("it", throwable);
        CacheLimitInterceptor.logicCount = CacheLimitInterceptor.logicCount + 1;
        Logger2.log("gc " + throwable.getMessage());
    }

    @Override
    public /* synthetic */ Object invoke(Object object) {
        // Untyped Function1 entry point; an argument that is not a Throwable fails the cast.
        this.invoke((Throwable)object);
        return Unit.INSTANCE;
    }

    public GcExceptionHandler() {
        super(1);
    }
}
