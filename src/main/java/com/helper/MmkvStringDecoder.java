package com.helper;

import com.functions.TriFunction;
import com.runtime.Intrinsics8;
import com.runtime.MethodReferenceBase;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Method reference to MMKV.decodeString(key, default). Its shape fits the getter slot of the MMKV
 * property delegates.
 */
public final class MmkvStringDecoder extends MethodReferenceBase implements TriFunction<MMKV, String, String, String> {
    public static final MmkvStringDecoder INSTANCE = new MmkvStringDecoder();

    public MmkvStringDecoder() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    @Nullable
    public final String invoke(@NotNull MMKV mmkv, String str, @Nullable String str2) {
        Intrinsics8.checkParameter("p0", mmkv);
        // MMKV returns str2 when the key is absent.
        return mmkv.decodeString(str, str2);
    }
}
