/*
 * Wraps MMKV.encode(key, float) as a three-argument Kotlin function reference for use as a
 * delegate setter, returning MMKV's success flag.
 */
package com.helper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

public final class MmkvFloatEncoder extends FunctionReferenceImpl implements Function3 {
    public static final MmkvFloatEncoder INSTANCE = new MmkvFloatEncoder();

    public MmkvFloatEncoder() {
        // Arity, owner, method name and JVM signature identify the referenced MMKV overload, for
        // reflection and for comparing references.
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;F)Z", 0);
    }

    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String str, float f) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.encode(str, f);
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        return invoke((MMKV) mmkv, (String) key, ((Number) value).floatValue());
    }
}
