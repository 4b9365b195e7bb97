/*
 * Returns the Application's package name for AppContext's packageName lazy; AppContext.application
 * must be set before the first read.
 */
package com.app.core;

public final class PackageNameProvider extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final PackageNameProvider INSTANCE = new PackageNameProvider();

    public PackageNameProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return AppContext.getApplication().getPackageName();
    }
}
