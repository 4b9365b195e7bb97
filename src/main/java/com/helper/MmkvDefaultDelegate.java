/*
 * Implements a Kotlin delegated property stored in MMKV under the property's name. The read and
 * write operations are supplied as functions, such as the MmkvFloatDecoder and MmkvFloatEncoder
 * references. Every access finds the MMKV instance from the owning object through
 * KvDelegates.resolveMmkv. The default value is handed to the getter rather than applied
 * afterwards.
 */
package com.helper;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate backed by {@link MMKV} that supports default values.
 */
 public final class MmkvDefaultDelegate<T> {

    @NotNull
    public final Function3<MMKV, String, T, T> getter;
    @NotNull
    public final Function3<MMKV, String, T, Boolean> setter;
    public final T defaultValue;

  public MmkvDefaultDelegate(@NotNull Function3<? super MMKV, ? super String, ? super T, ? extends T> get,
                             @NotNull Function3<? super MMKV, ? super String, ? super T, Boolean> set, T defaultValue) {
    Intrinsics.checkNotNullParameter(get, "get");
    Intrinsics.checkNotNullParameter(set, "set");

    this.getter = (Function3<MMKV, String, T, T>) get;
    this.setter = (Function3<MMKV, String, T, Boolean>) set;
    this.defaultValue = defaultValue;
  }


    public final T getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Example: with MmkvFloatDecoder and a default of 1.5f, reading an unset key calls
        // decodeFloat(name, 1.5f), which returns 1.5f; nothing is written back.
        return getter.invoke(KvDelegates.resolveMmkv(thisRef), property.getName(), defaultValue);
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
        // The Boolean the setter returns is ignored.
        setter.invoke(KvDelegates.resolveMmkv(thisRef), property.getName(), (T) value);
    }

}
