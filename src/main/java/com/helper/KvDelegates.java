/*
 * Builds typed preference delegates by pairing a decoder singleton and an encoder singleton with a
 * default value, and picks the MMKV store that an owner object uses. Numeric, boolean and
 * string-set preferences get MmkvDefaultDelegate; string preferences get MmkvNullableDelegate,
 * which allows a null default. resolveMmkv prefers a store exposed by the owner through either
 * MmkvProvider type and otherwise falls back to a single lazily created default store.
 */
package com.helper;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class KvDelegates {

    @NotNull
    public static final Lazy defaultMmkvLazy = LazyKt.lazy(DefaultMmkvProvider.INSTANCE);

    @NotNull
    public static final MmkvDefaultDelegate<Boolean> boolPref(boolean z) {
        return new MmkvDefaultDelegate<>(BoolDecoder.INSTANCE, BoolEncoder.INSTANCE, z);
    }

    @NotNull
    public static final MmkvDefaultDelegate<Integer> intPref(int defaultValue) {
        return new MmkvDefaultDelegate<>(IntDecoder.INSTANCE, IntEncoder.INSTANCE, defaultValue);
    }

    @NotNull
    public static final MmkvDefaultDelegate<Float> floatPref(float defaultValue) {
        return new MmkvDefaultDelegate<>(MmkvFloatDecoder.INSTANCE, MmkvFloatEncoder.INSTANCE, defaultValue);
    }

    @NotNull
    public static final MmkvDefaultDelegate<Long> longPref(long defaultValue) {
        return new MmkvDefaultDelegate<>(LongDecoder.INSTANCE, LongEncoder.INSTANCE, defaultValue);
    }

    @NotNull
    public static final MmkvNullableDelegate<String> stringPref(@NotNull String defaultValue) {
        // Rejects a null default at runtime; nullablePref is the variant whose default is null.
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return new MmkvNullableDelegate<>(StringDecoder.INSTANCE, StringEncoder.INSTANCE, defaultValue);
    }

    @NotNull
    public static final MmkvDefaultDelegate<Set<String>> stringSetPref(@NotNull Set<String> defaultValue) {
        // Unlike stringPref, this does not check the default for null.
        return new MmkvDefaultDelegate<>(MmkvStringSetDecoder.INSTANCE, StringSetEncoder.INSTANCE, defaultValue);
    }

    /** The same as nullablePref (the game config store's name). */
    public static MmkvNullableDelegate<String> nullPref() {
        return nullablePref();
    }

    public static MmkvNullableDelegate<String> nullablePref() {
        return new MmkvNullableDelegate<>(StringDecoder.INSTANCE, StringEncoder.INSTANCE, null);
    }

    public static final MMKV resolveMmkv(Object obj) {
        // The com.common provider is checked first, so an object that implements both provider
        // types uses that one's store.
        if (obj instanceof com.common.MmkvProvider) {
            return ((com.common.MmkvProvider) obj).getMmkv();
        }
        if (obj instanceof MmkvProvider) {
            return ((MmkvProvider) obj).getMmkv();
        }
        Object value = defaultMmkvLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-defaultMMKV>(...)");
        return (MMKV) value;
    }
}
