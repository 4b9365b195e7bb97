/*
 * Immutable wrapper around one Symbol. MutexState builds its locked and unlocked states from it,
 * and toString prints Empty[symbol].
 */
package com.dalvetec;

import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Empty {
    @JvmField
    @NotNull
    public final Object value;

    public Empty(@NotNull Symbol value) {
        this.value = value;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Empty[" + this.value + "]";
    }
}
