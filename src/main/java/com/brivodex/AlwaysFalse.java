package com.brivodex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ignores both arguments and always returns false. INSTANCE is a shared instance.
 */
public final class AlwaysFalse extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<com.t6v.G16, com.t6v.G16, Boolean> {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@Nullable com.t6v.G16 first, @Nullable com.t6v.G16 second) {
        return false;
    }
}
