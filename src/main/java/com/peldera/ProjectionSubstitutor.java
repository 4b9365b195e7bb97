/*
 * Type substitution that replaces each captured type constructor with the projection it captured.
 * A captured star projection becomes an out projection of that projection's type, and every other
 * constructor gets null, meaning it is left unsubstituted.
 */
package com.peldera;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectionSubstitutor extends TypeConstructorSubstitution {

    @Override
    @Nullable
    public TypeProjection get(@NotNull TypeConstructor typeConstructor) {
        kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor capturedConstructor;
        Intrinsics.checkNotNullParameter(typeConstructor, "key");
        // Only captured constructors carry a projection to hand back. Any other key, including a
        // plain class constructor, falls through to null.
        if (typeConstructor instanceof kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor) {
            capturedConstructor = (kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor) typeConstructor;
        } else {
            capturedConstructor = null;
        }
        if (capturedConstructor == null) {
            return null;
        }
        // A star projection is rewritten as an out projection of the type it reports, so a
        // captured star whose type is T becomes out T. Projections that are not stars are returned
        // unchanged, keeping their own variance and type.
        if (capturedConstructor.getProjection().isStarProjection()) {
            KotlinType type = capturedConstructor.getProjection().getType();
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, type);
        }
        return capturedConstructor.getProjection();
    }
}
