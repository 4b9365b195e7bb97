/*
 * Wraps MMKV.decodeStringSet(key, default) as a three-argument Kotlin function reference, so a
 * string-set property can be read through the MMKV delegates.
 */
package com.helper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.tencent.mmkv.MMKV;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MmkvStringSetDecoder extends FunctionReferenceImpl implements Function3 {
    public static final MmkvStringSetDecoder INSTANCE = new MmkvStringSetDecoder();

    @Override
    public Object invoke(Object mmkv, Object key, Object value) {
        // The unchecked cast to Set<String> does not inspect the elements. A null default passes
        // through the cast, which is what MmkvNullableDelegate supplies when it reads.
        return invoke((MMKV) mmkv, (String) key, (Set<String>) value);
    }

    public MmkvStringSetDecoder() {
        super(3, MMKV.class, "decodeStringSet", "decodeStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;", 0);
    }

        @Nullable
    public final Set<String> invoke(@NotNull MMKV mmkv, String str, @Nullable Set<String> set) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return mmkv.decodeStringSet(str, set);
    }
}
