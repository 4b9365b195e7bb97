/*
 * Returns the empty string for DeviceIdentity's gaid lazy, and that value is what goes into the
 * gaid field of the device description.
 */
package com.app.core;

import org.jetbrains.annotations.NotNull;

public final class EmptyStringProvider extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "";
    }
}
