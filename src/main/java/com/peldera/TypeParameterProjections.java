/*
 * Immutable record that ties a type parameter descriptor to two Kotlin types, stored as its in and
 * out projections. Every argument is checked for null at construction.
 */
package com.peldera;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TypeParameterProjections {

    /**
     * The in and out projections are stored as given, and nothing here checks how they relate to
     * each other or to the parameter's bounds.
     */
    @NotNull
    public final KotlinType inProjection;

    @NotNull
    public final KotlinType outProjection;

    @NotNull
    public final TypeParameterDescriptor typeParameter;

    public TypeParameterProjections(@NotNull TypeParameterDescriptor typeParameter, @NotNull KotlinType inProjection, @NotNull KotlinType outProjection) {
        // All three null checks run before any field is assigned, so a null argument throws before
        // any field is set.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
