/*
 * Adapts MMKV.decodeBool into a three-argument Kotlin function that takes the store, the key and a
 * default, so a preference delegate can read a boolean; KvDelegates.boolPref passes the shared
 * INSTANCE as its read side.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class BoolDecoder extends FunctionReferenceImpl implements Function3 {
    public static final BoolDecoder INSTANCE = new BoolDecoder();

    public BoolDecoder() {
        // Arity 3 counts the MMKV receiver plus the two parameters; the signature names a String
        // key and a boolean default, and a boolean result.
        super(3, MMKV.class, "decodeBool", "decodeBool(Ljava/lang/String;Z)Z", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic entry point: the Boolean default is unboxed, so a null third argument throws a
        // NullPointerException before MMKV is reached.
        return invoke((MMKV) obj, (String) obj2, ((Boolean) obj3).booleanValue());
    }

    @NotNull
    public final Boolean invoke(@NotNull MMKV mmkv, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeBool(key, defaultValue);
    }
}
