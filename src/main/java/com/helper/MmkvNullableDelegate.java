/*
 * Stores a Kotlin delegated property in MMKV under the property name, using supplied getter and
 * setter functions. Every access resolves the MMKV instance from the owner through
 * KvDelegates.resolveMmkv. The getter always receives null as its default, so it must accept one,
 * as MmkvStringDecoder and MmkvStringSetDecoder do.
 */
package com.helper;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate backed by MMKV; reads without a stored default and
 * falls back to the default value when the stored value is null.
 */
public final class MmkvNullableDelegate<T> {

    @NotNull
    public final Function3<MMKV, String, T, T> getter;
    @NotNull
    public final Function3<MMKV, String, T, Boolean> setter;
    public final T defaultValue;

  public MmkvNullableDelegate(@NotNull Function3<? super MMKV, ? super String ,? super T, ? extends T> get,
                          @NotNull Function3<? super MMKV, ? super String, ? super T, Boolean> set,
                          T defaultValue) {
    Intrinsics.checkNotNullParameter(get, "get");
    Intrinsics.checkNotNullParameter(set, "set");

    this.getter = (Function3<MMKV, String, T, T>) get;
    this.setter = (Function3<MMKV, String, T, Boolean>) set;
    this.defaultValue = defaultValue;
  }


    public final T getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        T value = getter.invoke(KvDelegates.resolveMmkv(thisRef), property.getName(), null);
        // Example: with MmkvStringDecoder and default "guest", an unset key returns null from
        // decodeString(name, null), so "guest" is returned; a stored "alice" is returned
        // unchanged.
        return value == null ? defaultValue : value;
    }

    /**
     * The argument order of Kotlin's delegated property setter.
     */
    public final void setValue(@NotNull Object thisRef, @NotNull KProperty property, Object value) {
        setValue(thisRef, value, property);
    }

    public final void setValue(@NotNull Object thisRef, Object value, @NotNull KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value goes straight to the setter; how the setter treats it decides whether a
        // later read yields the default.
        setter.invoke(KvDelegates.resolveMmkv(thisRef), property.getName(), (T) value);
    }
}
