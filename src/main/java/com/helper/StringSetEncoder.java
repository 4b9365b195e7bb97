package com.helper;

import com.tencent.mmkv.MMKV;
import com.runtime.MethodReference;
import com.runtime.Intrinsics;
import com.functions.TriFunction;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringSetEncoder extends MethodReference implements TriFunction<MMKV, String, Set<String>, Boolean> {
    public static final StringSetEncoder INSTANCE = new StringSetEncoder();

    public StringSetEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/util/Set;)Z", 0);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, @Nullable Set<String> set) {
        Intrinsics.checkParameterNotNull("p0", mmkv);
        return mmkv.encode(key, set);
    }
}
