/*
 * Kotlin function used as an error callback for review loading. Each Throwable is logged, then
 * CdnRetryInterceptor's shared static cacheFailCount is printed and incremented.
 */
package com.ixleza;

import com.log.Logger2;
import com.jalrodor.CdnRetryInterceptor;
import com.debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReviewErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * A single shared instance is enough because the handler keeps no state of its own.
     */
    public static final ReviewErrorHandler INSTANCE = new ReviewErrorHandler();

    public ReviewErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        Logger2.log("catch reviews " + th);
        DebugLog.print(new StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount);
        // The value printed above is the count before this failure; for example, the third failure
        // prints 2 and leaves the counter at 3.
        CdnRetryInterceptor.cacheFailCount++;
    }
}
