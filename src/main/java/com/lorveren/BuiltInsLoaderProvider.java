/*
 * Finds the BuiltInsLoader implementation through ServiceLoader, using the interface's own class
 * loader, and returns the first one found.
 */
package com.lorveren;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ServiceLoader;

import org.jetbrains.annotations.NotNull;

public final class BuiltInsLoaderProvider extends Lambda<BuiltInsLoader> implements Function0<BuiltInsLoader> {//通过 ServiceLoader 加载 BuiltInsLoader 的实现
    public static final BuiltInsLoaderProvider INSTANCE = new BuiltInsLoaderProvider();

    @Override
    @NotNull
    public final BuiltInsLoader invoke() {
        ServiceLoader implementations = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        Intrinsics.checkNotNullExpressionValue(implementations, "implementations");
        // firstOrNull stops after the first element, so only one registered implementation is
        // instantiated; none gives null.
        BuiltInsLoader loader = (BuiltInsLoader) CollectionsKt.firstOrNull((Iterable)implementations);
        if (loader == null) {
            String message = "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager";
            // A missing implementation fails with IllegalStateException instead of returning null.
            throw new IllegalStateException(message);
        } else {
            return loader;
        }
    }

    public BuiltInsLoaderProvider() {
        // Arity 0: the function takes no arguments.
        super(0);
    }
}
