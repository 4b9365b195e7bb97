/*
 * Adapts MMKV.decodeLong into a three-argument function of store, key and default, which longPref
 * uses as its read side.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class LongDecoder extends FunctionReferenceImpl implements Function3 {
    public static final LongDecoder INSTANCE = new LongDecoder();

    public LongDecoder() {
        // The signature records decodeLong(String, long) returning long; J is the JVM descriptor
        // for long.
        super(3, MMKV.class, "decodeLong", "decodeLong(Ljava/lang/String;J)J", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Any Number default goes through longValue, so an Integer of 7 becomes 7L and a Float of
        // 2.5 becomes 2.
        return invoke((MMKV) obj, (String) obj2, ((Number) obj3).longValue());
    }

    @NotNull
    public final Long invoke(@NotNull MMKV mmkv, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeLong(key, defaultValue);
    }
}
