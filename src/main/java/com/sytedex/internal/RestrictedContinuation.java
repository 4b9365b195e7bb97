/*
 * Continuation base for restricted suspension that always reports EmptyCoroutineContext; unlike
 * ContinuationImpl, it keeps no context field and does no interception.
 */
package com.sytedex.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class RestrictedContinuation extends BaseContinuationImpl {
    public RestrictedContinuation(@Nullable Continuation<Object> continuation) {
        super(continuation);
        // A null completion is allowed; any other completion must carry exactly the
        // EmptyCoroutineContext instance, compared by identity, or construction fails.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
