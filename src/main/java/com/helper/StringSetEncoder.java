/*
 * Adapts MMKV.encode for string sets into a three-argument function of store, key and value, which
 * stringSetPref uses as its write side; MmkvStringSetDecoder supplies the read side.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringSetEncoder extends FunctionReferenceImpl implements Function3 {
    public static final StringSetEncoder INSTANCE = new StringSetEncoder();

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        // The cast to Set<String> is unchecked, so element types are not verified at this point,
        // and a null value passes through.
        return invoke((MMKV) mmkv, (String) key, (Set<String>) value);
    }

    public StringSetEncoder() {
        // The signature names java.util.Set as the value type and boolean as the result.
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/util/Set;)Z", 0);
    }

        @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, @Nullable Set<String> set) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.encode(key, set);
    }
}
