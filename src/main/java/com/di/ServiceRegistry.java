/*
 * Keeps factories keyed first by class and then by name, and hands out the objects they build.
 * register stores each factory in a Binding inside the nested map for its type. resolve reads the
 * same static map and, for a singleton binding, invokes the factory once and returns the cached
 * result afterwards. A lookup with no match raises an exception that escapes unchecked through
 * sneakyThrow.
 */
package com.di;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceRegistry
{
    @NotNull
    public static final ServiceRegistry instance = new ServiceRegistry();
    @NotNull
    public static final LinkedHashMap bindings = new LinkedHashMap<>();
    
    public static void register(@NotNull Class type, @NotNull String name, @NotNull kotlin.jvm.functions.Function0 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        LinkedHashMap map = bindings;
        Map named = (Map) map.get(type);
        // The inner map for a type is created on its first registration, so a type that was never
        // registered gives null in resolve.
        if (named == null) {
            named = new LinkedHashMap<>();
            map.put(type, named);
        }
        // A second registration with the same type and name replaces the first, dropping any
        // instance it had cached.
        named.put(name, new Binding<>(factory));
    }
    
    public final synchronized <T> T resolve(@NotNull Class<T> type, @NotNull String name) {
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            Map named = (Map) bindings.get(type);
            Binding<T> binding = null;
            Binding<T> found;
            if (named == null) {
                found = null;
            } else {
                found = (Binding<T>) named.get(name);
            }
            if (found instanceof Binding) {
                binding = found;
            }
            if (binding == null) {
                throw new Throwable("resolve failed: " + type.getCanonicalName() + ", " + name);
            }
            if (!binding.singleton) {
                return binding.factory.invoke();
            }
            // Singletons are created on first resolve and cached afterwards
            T cached = binding.cachedInstance;
            // A factory that returns null leaves the cache empty, so the factory runs again on the
            // next resolve.
            if (cached == null) {
                return binding.cachedInstance = binding.factory.invoke();
            }
            return cached;
        } catch (Throwable thrown) {
            // The Throwable from a failed lookup, or anything the factory throws, reaches callers
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static final class Binding<T>
    {
        @NotNull
        public final kotlin.jvm.functions.Function0<T> factory;
        public final boolean singleton;
        @Nullable
        public T cachedInstance;
        
        public Binding(kotlin.jvm.functions.Function0 newInstance) {
            super();
            Intrinsics.checkNotNullParameter(newInstance, "newInstance");
            this.factory = newInstance;
            // Every binding built from a factory is a singleton, so its first result is cached.
            this.singleton = true;
            this.cachedInstance = null;
        }
        
        public Binding() {
            throw null;
        }
    }
}
