/*
 * Contract for turning a data object plus Coil request Options into a cache key string, or null.
 */
package com.pelverel;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CacheKeyer<T> {

    @Nullable
    public String keyFor(@NotNull T data, @NotNull Options options);
}
