package com.lansaren;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface zf3<Q> {
    /**
     * block receives a Q and a Continuation of R; internal coroutines API.
     */
    @InternalCoroutinesApi
    <R> void ZIX(@NotNull AQA<? super R> select,
            @NotNull Function2<? super Q, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block);
}
