/*
 * Two-step contract: trySelect is given a cancellable continuation and may return a nullable
 * result, and complete receives a nullable value.
 */
package com.dalvetec;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClauseHandler {
    void complete(@Nullable final Object obj);

    @Nullable
    Object trySelect(@NotNull final CancellableContinuation continuation);
}
