/*
 * Generic interface over a result type R, marked as internal coroutines API, whose members expose
 * a Continuation of R, accept an AtomicDesc, a Throwable or a DisposableHandle, and report two
 * boolean states.
 */
package com.lansaren;

import kotlinx.coroutines.DisposableHandle;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface AQA<R> {
    @NotNull
    kotlin.coroutines.Continuation<R> CN3();

    @Nullable
    Object G16(@NotNull kotlinx.coroutines.internal.AtomicDesc operation);

    void QBN(@NotNull Throwable exception);

    boolean ZIX();

    @Nullable
    Object bk7();

    void kCI(@NotNull DisposableHandle handle);

    boolean mle();
}
