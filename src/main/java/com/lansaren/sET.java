/*
 * Holds a volatile long counter starting at 1, with a static AtomicLongFieldUpdater that lets
 * callers update it atomically on any instance.
 */
package com.lansaren;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import org.jetbrains.annotations.NotNull;

public final class sET {
    public static final AtomicLongFieldUpdater zf3 = AtomicLongFieldUpdater.newUpdater(sET.class, "number");
    @NotNull
    private volatile long number = 1L;
}
