package com.dalvetec;

import com.internal.Marker;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a state marker. MutexState builds its locked and unlocked states from this.
 */
public final class Empty {
    @JvmField
    @NotNull
    public final Object value;

    public Empty(@NotNull Marker value) {
        this.value = value;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Empty[" + this.value + "]";
    }
}
