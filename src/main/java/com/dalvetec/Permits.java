/*
 * Permit contract: acquire takes a cancellable continuation and returns a nullable result, and
 * release gives a permit back.
 */
package com.dalvetec;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Permits {
    void release();

    @Nullable
    Object acquire(@NotNull final CancellableContinuation continuation);
}
