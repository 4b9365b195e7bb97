package com.dalvetec;

import com.async.Resumable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Permits {
    void release();

    /**
     * Takes the waiting continuation and may return null.
     */
    @Nullable
    Object acquire(@NotNull final Resumable continuation);
}
