/*
 * Keeps a Parcelable-typed Kotlin delegated property in MMKV under the property name. Each read
 * and write resolves the MMKV instance from the owner through KvDelegates.resolveMmkv. Reads ask
 * MMKV to rebuild the value as clazz and return the fixed default whenever nothing comes back, so
 * the default itself is never stored.
 */
package com.helper;

import android.os.Parcelable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate backed by MMKV with specified Parcelable classes.
 */
public final class MmkvParcelableDelegate<T extends Parcelable> {

    @NotNull
    public final Class<T> clazz;
    @NotNull
    public final T defaultValue;

    public MmkvParcelableDelegate(@NotNull Class<T> clazz, @NotNull T defaultValue) {
        this.clazz = clazz;
        this.defaultValue = defaultValue;
    }


    @NotNull
    public final T getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        T result = KvDelegates.resolveMmkv(thisRef).decodeParcelable(property.getName(), clazz);
        return result == null ? defaultValue : result;
    }

    /**
     * It writes through MMKV.encode under the property name.
     */
    public final void setValue(@NotNull Object thisRef, @NotNull KProperty property, @NotNull Parcelable value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Null values are rejected here, so this setter cannot clear the property.
        Intrinsics.checkNotNullParameter(value, "value");
        KvDelegates.resolveMmkv(thisRef).encode(property.getName(), value);
    }
}
