/*
 * Compares two nullable Comparables, placing nulls first.
 */
package com.garmetec;

import org.jetbrains.annotations.Nullable;

public class NullSafeCompare {
    public static final int compareNullable(@Nullable Comparable comparable, @Nullable Comparable comparable2) {
        // The same reference, including two nulls, gives 0; compareNullable(null, "a") is -1.
        return (comparable == comparable2 ? 0 : comparable == null ? -1 : comparable2 == null ? 1 : comparable.compareTo(comparable2));
    }
}
