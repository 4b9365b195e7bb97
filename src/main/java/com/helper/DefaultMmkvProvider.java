/*
 * A no-argument lambda that returns MMKV's default instance; KvDelegates wraps it in a lazy value,
 * so the default store is fetched once, on first use.
 */
package com.helper;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultMmkvProvider extends Lambda<MMKV> implements Function0<MMKV> {
    public static final DefaultMmkvProvider INSTANCE = new DefaultMmkvProvider();

    public DefaultMmkvProvider() {
        super(0);
    }

    @Override
    public final MMKV invoke() {
        return MMKV.defaultMMKV();
    }
}
