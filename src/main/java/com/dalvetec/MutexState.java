package com.dalvetec;

import com.internal.Marker;

import org.jetbrains.annotations.NotNull;

/**
 * All markers are created once in the static initializer. lockedState and unlockedState wrap
 * LOCKED and UNLOCKED.
 */
public final class MutexState {
    @NotNull
    public static final Marker unlockFail;
    @NotNull
    public static final Marker locked;
    @NotNull
    public static final Marker unlocked;
    @NotNull
    public static final Empty lockedState;
    @NotNull
    public static final Empty unlockedState;

    static {
        unlockFail = new Marker("UNLOCK_FAIL");
        locked = new Marker("LOCKED");
        unlocked = new Marker("UNLOCKED");
        lockedState = new Empty(locked);
        unlockedState = new Empty(unlocked);
    }
}
