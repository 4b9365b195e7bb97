/*
 * Adapts the Kotlin Random API to a java.util.Random chosen by the subclass; every method calls
 * currentRandom() afresh and forwards to it, so the subclass may supply a different generator per
 * call or per thread.
 */
package com.mivavan;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * Delegates every call to the [Random] returned by [currentRandom].
 */
public abstract class RandomBase extends kotlin.random.Random {
    @Override
    @NotNull
    public final byte[] nextBytes(@NotNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.currentRandom().nextBytes(array);
        return array;
    }

    @Override
    public final int nextInt() {
        return this.currentRandom().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return this.currentRandom().nextInt(bound);
    }

    @Override
    public final int nextBits(int bitCount) {
        // mask is all ones when bitCount is positive and zero otherwise; the unsigned shift keeps
        // the top bitCount bits, so 8 shifts by 24 and gives 0..255, while 0 gives 0 even though
        // Java treats a shift by 32 as no shift.
        int mask = -bitCount >> 31;
        return mask & this.currentRandom().nextInt() >>> 32 - bitCount;
    }

    @Override
    public final boolean nextBoolean() {
        return this.currentRandom().nextBoolean();
    }

    @Override
    public final double nextDouble() {
        return this.currentRandom().nextDouble();
    }

    @Override
    public final float nextFloat() {
        return this.currentRandom().nextFloat();
    }

    @Override
    public final long nextLong() {
        return this.currentRandom().nextLong();
    }

    @NotNull
    public abstract Random currentRandom();
}
