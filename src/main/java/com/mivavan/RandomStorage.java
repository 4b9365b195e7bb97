/*
 * Gives each thread its own java.util.Random, created on that thread's first get.
 */
package com.mivavan;

import java.util.Random;

public final class RandomStorage extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new Random();
    }
}
