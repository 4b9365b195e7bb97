/*
 * Wraps MMKV.decodeString(key, default) as a three-argument Kotlin function reference for the MMKV
 * property delegates. Its default may be null, which makes it usable with MmkvNullableDelegate.
 */
package com.helper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmkvStringDecoder extends FunctionReferenceImpl implements Function3 {
    public static final MmkvStringDecoder INSTANCE = new MmkvStringDecoder();

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        // Casts the untyped arguments; a null default passes through the String cast unchanged.
        return invoke((MMKV) mmkv, (String) key, (String) value);
    }

    public MmkvStringDecoder() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

        @Nullable
    public final String invoke(@NotNull MMKV mmkv, String str, @Nullable String str2) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeString(str, str2);
    }
}
