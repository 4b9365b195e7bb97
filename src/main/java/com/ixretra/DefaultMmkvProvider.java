/*
 * Supplies the default MMKV instance as a no-argument function, which AdPlaceManager hands to lazy
 * so the store is opened only on first use.
 */
package com.ixretra;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.tencent.mmkv.MMKV;

public final class DefaultMmkvProvider extends Lambda<MMKV> implements Function0<MMKV> {
    public static final DefaultMmkvProvider INSTANCE;

    public DefaultMmkvProvider() {
        super(0);
    }

    @Override
    public final MMKV invoke() {
        return MMKV.defaultMMKV();
    }

    static {
        DefaultMmkvProvider provider = new DefaultMmkvProvider();
        INSTANCE = provider;
    }
}
