/*
 * Adapts MMKV.encode for strings into a three-argument function of store, key and value, which
 * both stringPref and nullablePref use as their write side.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringEncoder extends FunctionReferenceImpl implements Function3 {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        // Only casts its arguments, so a null value reaches MMKV.encode unchanged.
        return invoke((MMKV) mmkv, (String) key, (String) value);
    }

    public StringEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0);
    }

        @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, @Nullable String str) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        // Returns MMKV's boolean write result, boxed for the generic caller.
        return mmkv.encode(key, str);
    }
}
