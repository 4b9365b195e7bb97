/*
 * Singleton one-argument Kotlin function that reports whether an unwrapped type's constructor is a
 * CapturedTypeConstructor.
 */
package com.peldera;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeclaredTypeFilter extends Lambda<Boolean> implements Function1<UnwrappedType, Boolean> {
    public static final DeclaredTypeFilter INSTANCE = new DeclaredTypeFilter();

    public DeclaredTypeFilter() {
        // Passes arity 1 to Lambda, matching the single parameter of invoke.
        super(1);
    }

    @Override
    public final Boolean invoke(UnwrappedType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getConstructor() instanceof kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
    }
}
