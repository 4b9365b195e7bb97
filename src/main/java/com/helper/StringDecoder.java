/*
 * Adapts MMKV.decodeString into a three-argument function of store, key and default, which both
 * stringPref and nullablePref use as their read side.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringDecoder extends FunctionReferenceImpl implements Function3 {
    public static final StringDecoder INSTANCE = new StringDecoder();

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        // The default is only cast, not unboxed, so null passes through; this is what allows
        // nullablePref to use a null default.
        return invoke((MMKV) mmkv, (String) key, (String) value);
    }

    public StringDecoder() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

        @Nullable
    public final String invoke(@NotNull MMKV mmkv, String key, @Nullable String defaultValue) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        // The result is nullable and comes straight from MMKV, so it can be null when the default
        // is null.
        return mmkv.decodeString(key, defaultValue);
    }
}
