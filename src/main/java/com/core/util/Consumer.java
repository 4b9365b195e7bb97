package com.core.util;

/**
 * Accepts a single value.
 */
public interface Consumer<T> {

    /**
     * Performs this operation on the given value.
     *
     * @param value The input value.
     */
    void accept(T value);
}
