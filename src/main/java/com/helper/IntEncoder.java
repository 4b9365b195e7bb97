/*
 * Adapts MMKV.encode for ints into a three-argument function of store, key and value, which
 * intPref uses as its write side; it returns MMKV's boolean write result.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class IntEncoder extends FunctionReferenceImpl implements Function3 {
    public static final IntEncoder INSTANCE = new IntEncoder();

    public IntEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;I)Z", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The value is narrowed with intValue, so a Double of 3.9 is stored as 3.
        return invoke((MMKV) obj, (String) obj2, ((Number) obj3).intValue());
    }

    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, int i) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.encode(key, i);
    }
}
