/*
 * Stateless singleton continuation that refuses all use: reading its context or resuming it throws
 * IllegalStateException with its toString text as the message. ContinuationImpl.releaseIntercepted
 * stores INSTANCE to mark a released intercepted continuation.
 */
package com.sytedex.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class CompletedContinuation implements Continuation<Object> {
    @NotNull
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    @Override
    @NotNull
    public final String toString() {
        return "This continuation is already complete";
    }

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        throw new IllegalStateException(toString().toString());
    }

    @Override
    public final void resumeWith(@NotNull Object result) {
        throw new IllegalStateException(toString().toString());
    }
}
