/*
 * Supplies the app's version name, read from the Application through AppVersion, for the lazy that
 * AppContext exposes as appVersion; AppContext.application must already be set.
 */
package com.app.core;

import com.bratania.AppVersion;

import org.jetbrains.annotations.NotNull;

public final class DeviceIdProvider extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    public DeviceIdProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return AppVersion.getVersionName(AppContext.getApplication());
    }
}
