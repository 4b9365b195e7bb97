/*
 * Adapts MMKV.encode for booleans into a three-argument Kotlin function of store, key and value,
 * which boolPref uses as its write side; the returned Boolean is MMKV's own write result, boxed.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class BoolEncoder extends FunctionReferenceImpl implements Function3 {
    public static final BoolEncoder INSTANCE = new BoolEncoder();

    public BoolEncoder() {
        // Describes the wrapped member as encode(String, boolean) returning boolean, with the MMKV
        // receiver counted as the first of three arguments.
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Z)Z", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((MMKV) obj, (String) obj2, ((Boolean) obj3).booleanValue());
    }

    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, boolean z) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.encode(key, z));
    }
}
