/*
 * Immutable pair of a lower and an upper bound of any type. It provides value equality, hashing
 * and a readable toString over both fields.
 */
package com.peldera;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T t, T t2) {
        this.lower = t;
        this.upper = t2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean lowerEqual;
        boolean upperEqual;
        if (this == obj) {
            return true;
        }
        // Any ApproximationBounds can match, because generic type arguments are erased and cannot
        // be compared.
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        // Comparison is null-safe, so two null bounds count as equal. The upper bound is compared
        // only when the lower bounds already match.
        lowerEqual = Intrinsics.areEqual(this.lower, approximationBounds.lower);
        if (lowerEqual) {
            upperEqual = Intrinsics.areEqual(this.upper, approximationBounds.upper);
            if (upperEqual) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        T t = this.lower;
        int hashCode = 0;
        if (t == null) {
            i = 0;
        } else {
            i = t.hashCode();
        }
        // Combines the fields as 31*hash(lower) + hash(upper), with null hashing to 0. For
        // example, hashes 2 and 5 give 67, and equal pairs always produce equal hashes.
        int i2 = i * 31;
        T t2 = this.upper;
        if (t2 != null) {
            hashCode = t2.hashCode();
        }
        return i2 + hashCode;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
