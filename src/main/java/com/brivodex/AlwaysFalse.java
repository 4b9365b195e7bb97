/*
 * A two-argument Kotlin function over two declaration descriptors that answers false for every
 * pair, nulls included; INSTANCE is a shared instance, since the object keeps no state.
 */
package com.brivodex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlwaysFalse extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor, Boolean> {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    public AlwaysFalse() {
        // Passes arity 2 to the Lambda base, matching the two parameters of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final Boolean invoke(@Nullable kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor first, @Nullable kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor second) {
        return false;
    }
}
