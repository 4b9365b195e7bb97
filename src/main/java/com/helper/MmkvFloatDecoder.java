/*
 * Wraps MMKV.decodeFloat(key, default) as a three-argument Kotlin function reference so it can
 * serve as a delegate getter.
 */
package com.helper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

public final class MmkvFloatDecoder extends FunctionReferenceImpl implements Function3 {
    public static final MmkvFloatDecoder INSTANCE = new MmkvFloatDecoder();

    public MmkvFloatDecoder() {
        super(3, MMKV.class, "decodeFloat", "decodeFloat(Ljava/lang/String;F)F", 0);
    }

    @NotNull
    public final Float invoke(@NotNull MMKV mmkv, String str, float f) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeFloat(str, f);
    }

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        // The default is unboxed through Number, so any boxed numeric type works; a null default
        // throws NullPointerException.
        return invoke((MMKV) mmkv, (String) key, ((Number) value).floatValue());
    }
}
