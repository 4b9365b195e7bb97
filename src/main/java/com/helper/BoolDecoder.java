package com.helper;

import com.tencent.mmkv.MMKV;
import com.runtime.MethodReference;
import com.runtime.Intrinsics;
import com.functions.TriFunction;

import org.jetbrains.annotations.NotNull;

/**
 * Function object standing for MMKV.decodeBool(String, boolean). The default is returned when the
 * key is not stored.
 */
public final class BoolDecoder extends MethodReference implements TriFunction {
    public static final BoolDecoder INSTANCE = new BoolDecoder();

    public BoolDecoder() {
        super(3, MMKV.class, "decodeBool", "decodeBool(Ljava/lang/String;Z)Z", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((MMKV) obj, (String) obj2, ((Boolean) obj3).booleanValue());
    }

    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, boolean defaultValue) {
        Intrinsics.checkParameterNotNull("p0", mmkv);
        return mmkv.decodeBool(key, defaultValue);
    }
}
