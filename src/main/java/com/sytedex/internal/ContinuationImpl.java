/*
 * Coroutine frame base that holds a context and lazily wraps itself through the context's
 * ContinuationInterceptor. intercepted() resolves the wrapper once and caches it.
 * releaseIntercepted() hands a foreign wrapper back to the same interceptor and then puts the
 * CompletedContinuation marker in the cache.
 */
package com.sytedex.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class ContinuationImpl extends BaseContinuationImpl {
    @Nullable
    private final CoroutineContext _context;
    @Nullable
    public transient Continuation<Object> interceptedContinuation;

    public ContinuationImpl(@Nullable Continuation<Object> continuation) {
        // The context is copied from the completion; with a null completion it stays null, and
        // getContext later throws a NullPointerException through checkNotNull.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public ContinuationImpl(@Nullable Continuation<Object> continuation, @Nullable CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.interceptedContinuation;
        // Only the first call looks up the interceptor; later calls return the cached wrapper, or
        // the completed marker once it has been released.
        if (continuation == null) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            if (element != null) {
                continuation = ((ContinuationInterceptor) element).interceptContinuation(this);
                if (continuation == null) {
                    continuation = this;
                }
            } else {
                continuation = this;
            }
            this.interceptedContinuation = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.interceptedContinuation;
        // Nothing is returned to the interceptor when no wrapper was resolved, or when the frame
        // itself was used because no interceptor wrapped it.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        this.interceptedContinuation = CompletedContinuation.INSTANCE;
    }
}
