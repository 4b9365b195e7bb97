/*
 * An annotation list for Kotlin reflection's deserialized descriptors, built lazily from the
 * factory through the given storage manager.
 */
package com.zalneren.types;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LazyList extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations {
    public LazyList(@NotNull StorageManager storageManager, @NotNull kotlin.jvm.functions.Function0<? extends List<? extends kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor>> factory) {
        super(storageManager, factory);
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    }

    @Override
    // DeserializedAnnotations
    public final boolean isEmpty() {
        return false;
    }
}
