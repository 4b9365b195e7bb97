package com.core.util;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class Preconditions {
    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @param message   the exception message to use if the check fails
     * @throws NullPointerException if {@code reference} is null
     */
    @NonNull
    public static void checkNotNull(
            @Nullable Object reference,
            @NonNull String message) {
        // The message is passed through unchanged, even when it is empty.
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Ensures the truth of an expression involving the state of the calling instance, but not
     * involving any parameters to the calling method.
     *
     * @param message    the exception message to use if the check fails
     * @param expression a boolean expression
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(@Nullable String message, boolean expression) {
        // A null message is allowed and produces an IllegalStateException with a null message.
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression) {
        // This variant throws with a null message, so the caller's stack trace is the only clue to
        // the cause.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression   a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, @NonNull String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Ensures that an integer value is not negative.
     *
     * @param value an integer value
     * @throws IllegalArgumentException if {@code value} is negative
     */
    @IntRange(from = 0L)
    public static void checkNonNegative(int value) {
        // Zero passes, and only values below zero throw. The value is not returned, so callers
        // keep using their own variable.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }
}
