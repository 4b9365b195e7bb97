package com.peldera;

import com.types.KotlinType;
import com.types.TypeConstructorSubstitution;
import com.types.TypeProjection;
import com.types.Variance;
import com.types.TypeProjectionImpl;
import com.types.TypeConstructor;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProjectionSubstitutor extends TypeConstructorSubstitution {

    @Override
    @Nullable
    public TypeProjection get(@NotNull TypeConstructor typeConstructor) {
        com.captured.CapturedTypeConstructor capturedConstructor;
        Intrinsics.checkNotNullParameter(typeConstructor, "key");
        // Any constructor that isn't captured maps to null.
        if (typeConstructor instanceof com.captured.CapturedTypeConstructor) {
            capturedConstructor = (com.captured.CapturedTypeConstructor) typeConstructor;
        } else {
            capturedConstructor = null;
        }
        if (capturedConstructor == null) {
            return null;
        }
        // A star-projected capture is replaced by an out projection of its type. Any other capture
        // substitutes its own projection unchanged.
        if (capturedConstructor.getProjection().isStarProjection()) {
            KotlinType type = capturedConstructor.getProjection().getType();
            return new TypeProjectionImpl(type, Variance.OUT_VARIANCE);
        }
        return capturedConstructor.getProjection();
    }
}
