package com.zenbevex.extension;

import com.app.common.Lazy;
import com.app.common.LazyKt;
import com.di.ServiceRegistry;
import com.functions.Function0;
import com.melrolin.KClassRef;
import com.melrolin.ReflectionProvider;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReflectKt {
    @NotNull
    public static final Lazy reflectorLazy;

    static {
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
        reflectorLazy = LazyKt.lazy(new ProviderLoader(name));
    }

    @NotNull
    public static final KClassRef forClass(@NotNull Class cls) {
        // The cast assumes the registry returned a ReflectionProvider; any other type throws
        // ClassCastException here.
        return ((ReflectionProvider) reflectorLazy.getValue()).kotlinClass(cls);
    }
}
