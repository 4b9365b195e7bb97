/*
 * Static helpers for finding the innermost cause of a throwable and clamping an int into a range.
 */
package com.util;

public final class Utils {
    // Follows the cause chain and returns the deepest throwable.
    public static Throwable rootCause(Throwable throwable) {
        if (throwable == null) {
            throw new IllegalArgumentException("Cannot unwrap null throwable");
        }

        Throwable result = throwable;
        // A throwable with no cause is returned as is. For A caused by B, where B has no cause,
        // the result is B.
        while (throwable != null) {
            result = throwable;
            throwable = throwable.getCause();
        }

        return result;
    }

    public static int clamp(int value, int min, int max) {
        // Bounds are tested low first, so with min above max the result can only be min or max:
        // clamp(5, 10, 3) gives 10.
        return value < min ? min : value > max ? max : value;
    }
}
