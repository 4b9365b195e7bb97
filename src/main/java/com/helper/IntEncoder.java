package com.helper;

import com.tencent.mmkv.MMKV;
import com.runtime.MethodReference;
import com.runtime.Intrinsics;
import com.functions.TriFunction;

import org.jetbrains.annotations.NotNull;

/**
 * Function object standing for MMKV.encode(String, int). It returns MMKV's write success flag.
 */
public final class IntEncoder extends MethodReference implements TriFunction {
    public static final IntEncoder INSTANCE = new IntEncoder();

    public IntEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;I)Z", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((MMKV) obj, (String) obj2, ((Number) obj3).intValue());
    }

    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, int i) {
        Intrinsics.checkParameterNotNull("p0", mmkv);
        return mmkv.encode(key, i);
    }
}
