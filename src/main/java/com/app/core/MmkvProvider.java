/*
 * Opens the MMKV instance with id "device" for DeviceStore's lazy, so the device id, UUID and
 * timestamps share one store.
 */
package com.app.core;

import com.tencent.mmkv.MMKV;

public final class MmkvProvider extends kotlin.jvm.internal.Lambda<MMKV> implements kotlin.jvm.functions.Function0<MMKV> {
    public static final MmkvProvider INSTANCE = new MmkvProvider();

    public MmkvProvider() {
        super(0);
    }

    @Override
    public final MMKV invoke() {
        return MMKV.mmkvWithID("device");
    }
}
