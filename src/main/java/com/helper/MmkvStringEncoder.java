/*
 * Wraps MMKV.encode(key, String) as a three-argument Kotlin function reference for use as a
 * delegate setter, returning MMKV's success flag.
 */
package com.helper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmkvStringEncoder extends FunctionReferenceImpl implements Function3 {
    public static final MmkvStringEncoder INSTANCE = new MmkvStringEncoder();

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        return invoke((MMKV) mmkv, (String) key, (String) value);
    }

    public MmkvStringEncoder() {
        // Arity, owner, name and JVM signature identify the referenced MMKV overload, here the one
        // that takes a String value.
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0);
    }

        @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String str, @Nullable String str2) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.encode(str, str2);
    }
}
