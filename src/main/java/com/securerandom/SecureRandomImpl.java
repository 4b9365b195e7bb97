package com.securerandom;

import com.mivavan.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.jetbrains.annotations.NotNull;

/** The platform's own per-thread random (java.util.concurrent.ThreadLocalRandom), which PlatformSelector picks where it is sound. */
public final class SecureRandomImpl extends RandomBase {
    @Override
    @NotNull
    public final Random currentRandom() {
        return ThreadLocalRandom.current();
    }
}
