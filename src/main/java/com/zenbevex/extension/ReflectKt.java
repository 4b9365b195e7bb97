/*
 * Gives Java code a KClass for a Class by delegating to a ReflectionProvider implementation that
 * ServiceRegistry loads once, on first use.
 */
package com.zenbevex.extension;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.di.ServiceRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import com.melrolin.ReflectionProvider;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReflectKt {
    @NotNull
    public static final Lazy reflectorLazy;

    static {
        // The interface's fully qualified name is the key the registry loads the implementation
        // by.
        String name = ReflectionProvider.class.getName();
        // Resolves the provider implementation lazily by its class name
        final class ProviderLoader extends Lambda implements Function0 {
            final String $name;

            public ProviderLoader(String className) {
                super(0);
                $name = className;
            }

            @Override
            public final Object invoke() {
                return ServiceRegistry.INSTANCE.load(ReflectionProvider.class, $name);
            }
        }
        // The lazy holder puts off the registry lookup until forClass is first called, and later
        // calls reuse the same provider.
        reflectorLazy = LazyKt.lazy(new ProviderLoader(name));
    }

    @NotNull
    public static final KClass forClass(@NotNull Class cls) {
        return ((ReflectionProvider) reflectorLazy.getValue()).kotlinClass(cls);
    }
}
