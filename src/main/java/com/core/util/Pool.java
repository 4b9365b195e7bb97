package com.core.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A pool of reusable objects.
 *
 * @param <T> The type of objects managed by this pool.
 */
public interface Pool<T> {

    /**
     * Acquire an object from the pool
     *
     * @return An object from the pool
     */
    @Nullable
    T acquire();

    /**
     * Release an object to the pool
     *
     * @param element The element to release
     * @return true if the element was successfully added to the pool
     */
    boolean release(@NonNull T element);
}
