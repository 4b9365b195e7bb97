package com.selector;

import com.mivavan.RandomBase;
import com.mivavan.ThreadLocalRandomImpl;

import org.jetbrains.annotations.NotNull;

/**
 * The platform's choice of implementations (com.platform.PlatformSelector narrows it by SDK level):
 * by default a random per thread, each thread's own java.util.Random.
 */
public class BaseSelector {
    @NotNull
    public RandomBase createRandom() {
        return new ThreadLocalRandomImpl();
    }
}
