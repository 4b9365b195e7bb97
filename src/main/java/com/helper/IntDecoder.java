/*
 * Adapts MMKV.decodeInt into a three-argument function of store, key and default, which intPref
 * uses as its read side.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class IntDecoder extends FunctionReferenceImpl implements Function3 {
    public static final IntDecoder INSTANCE = new IntDecoder();

    public IntDecoder() {
        // The signature records the wrapped member as decodeInt(String, int) returning int.
        super(3, MMKV.class, "decodeInt", "decodeInt(Ljava/lang/String;I)I", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Accepts any Number as the default and narrows it with intValue, so a Long of 5000000000
        // becomes 705032704.
        return invoke((MMKV) obj, (String) obj2, ((Number) obj3).intValue());
    }

    @NotNull
    public final Integer invoke(@NotNull MMKV mmkv, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeInt(key, defaultValue);
    }
}
