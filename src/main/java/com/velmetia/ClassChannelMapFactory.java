/*
 * Zero-argument function returning a new empty concurrent map from Class to VersionedLiveData;
 * EventChannelHub hands INSTANCE to lazy, so the map behind classChannels is built once, on first
 * access.
 */
package com.velmetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class ClassChannelMapFactory extends Lambda<ConcurrentHashMap<Class<?>, VersionedLiveData<?>>>
        implements Function0<ConcurrentHashMap<Class<?>, VersionedLiveData<?>>> {
    public static final ClassChannelMapFactory INSTANCE = new ClassChannelMapFactory();

    @Override
    @NotNull
    public final ConcurrentHashMap<Class<?>, VersionedLiveData<?>> invoke() {
        return new ConcurrentHashMap<>();
    }

    public ClassChannelMapFactory() {
        // Lambda's constructor takes the function's arity, zero here to match Function0.
        super(0);
    }
}
