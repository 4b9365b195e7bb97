/*
 * Enum of three cache modes; the static accessor always returns HASH_MAP as the default, and
 * Companion holds nothing.
 */
package com.dralafen;

import org.jetbrains.annotations.NotNull;

public enum CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    @NotNull
    public static final Companion Companion = new Companion();

    CacheType() {
    }

    public static final CacheType access$getDEFAULT$cp() {
        return HASH_MAP;
    }

    public static final class Companion {
    }
}
