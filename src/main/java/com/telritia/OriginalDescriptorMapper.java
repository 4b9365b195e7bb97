/*
 * A stateless one-argument function that maps a function descriptor to the descriptor returned by
 * its getOriginal(), shared through INSTANCE.
 */
package com.telritia;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OriginalDescriptorMapper extends Lambda<FunctionDescriptor> implements kotlin.jvm.functions.Function1<FunctionDescriptor, FunctionDescriptor> {
    public static final OriginalDescriptorMapper INSTANCE = new OriginalDescriptorMapper();

    public OriginalDescriptorMapper() {
        super(1);
    }

    @Override
    @Nullable
    public final FunctionDescriptor invoke(@NotNull FunctionDescriptor functionDescriptor) {
        // The argument must be non-null; the result is whatever getOriginal returns, passed
        // through unchanged.
        Intrinsics.checkNotNullParameter(functionDescriptor, "it");
        return functionDescriptor.getOriginal();
    }
}
