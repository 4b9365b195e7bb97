package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringSetEncoder extends FunctionReferenceImpl implements Function3<MMKV, String, Set<String>, Boolean> {
    public static final StringSetEncoder INSTANCE = new StringSetEncoder();

    public StringSetEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/util/Set;)Z", 0);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, @Nullable Set<String> set) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.encode(key, set);
    }
}
