/*
 * Feeds RandomBase the calling thread's Random from a RandomStorage, so each thread draws from its
 * own generator's state.
 */
package com.mivavan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * Uses a separate [Random] for each thread.
 */
public final class ThreadLocalRandomImpl extends RandomBase {
    @NotNull
    public final RandomStorage randomStorage = new RandomStorage();

    @Override
    @NotNull
    public final Random currentRandom() {
        // RandomStorage creates this thread's Random on its first get.
        Object current = this.randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(current, "implStorage.get()");
        return (Random) current;
    }
}
