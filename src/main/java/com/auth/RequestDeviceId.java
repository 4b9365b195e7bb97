package com.auth;

import com.app.core.DeviceIdentity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes sure the device id that the headers carry exists (DeviceIdentity creates it on first
 * read).
 */
public final class RequestDeviceId extends Lambda<Unit> implements Function0<Unit> {
    public RequestDeviceId() {
        super(0);
    }

    @Override
    public Unit invoke() {
        DeviceIdentity.getDeviceId2();
        return Unit.INSTANCE;
    }
}
