package com.helper;

import com.tencent.mmkv.MMKV;
import com.runtime.MethodReference;
import com.runtime.Intrinsics;
import com.functions.TriFunction;

import org.jetbrains.annotations.NotNull;

/**
 * Function object standing for MMKV.decodeLong(String, long). It yields the default when the key
 * is absent.
 */
public final class LongDecoder extends MethodReference implements TriFunction {
    public static final LongDecoder INSTANCE = new LongDecoder();

    public LongDecoder() {
        super(3, MMKV.class, "decodeLong", "decodeLong(Ljava/lang/String;J)J", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((MMKV) obj, (String) obj2, ((Number) obj3).longValue());
    }

    @NotNull
    public final Long invoke(@NotNull MMKV mmkv, String key, long defaultValue) {
        Intrinsics.checkParameterNotNull("p0", mmkv);
        return mmkv.decodeLong(key, defaultValue);
    }
}
