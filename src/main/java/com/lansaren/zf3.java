package com.lansaren;

import com.OXK.hiq;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface zf3<Q> {
    /**
     * block receives a Q and a com.OYG.bk7 of R; internal coroutines API.
     */
    @InternalCoroutinesApi
    <R> void ZIX(@NotNull AQA<? super R> select,
            @NotNull hiq<? super Q, ? super com.OYG.bk7<? super R>, ? extends Object> block);
}
