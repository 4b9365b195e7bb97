/*
 * Shared sentinel symbols for a mutex: a marker for a failed unlock, locked and unlocked markers,
 * and Empty wrappers for the two states.
 */
package com.dalvetec;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class MutexState {
    @NotNull
    public static final Symbol unlockFail;
    @NotNull
    public static final Symbol locked;
    @NotNull
    public static final Symbol unlocked;
    @NotNull
    public static final Empty lockedState;
    @NotNull
    public static final Empty unlockedState;

    static {
        unlockFail = new Symbol("UNLOCK_FAIL");
        locked = new Symbol("LOCKED");
        unlocked = new Symbol("UNLOCKED");
        // Each Empty wraps the same Symbol instance declared above, so its value is identical to
        // locked or to unlocked.
        lockedState = new Empty(locked);
        unlockedState = new Empty(unlocked);
    }
}
