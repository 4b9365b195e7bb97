/*
 * Zero-argument function returning a new empty concurrent map from topic string to
 * VersionedLiveData; EventChannelHub hands INSTANCE to lazy, so stringChannels builds its map only
 * on first access.
 */
package com.velmetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class StringChannelMapFactory extends Lambda<ConcurrentHashMap<String, VersionedLiveData<String>>>
        implements Function0<ConcurrentHashMap<String, VersionedLiveData<String>>> {
    public static final StringChannelMapFactory INSTANCE = new StringChannelMapFactory();

    @Override
    @NotNull
    public final ConcurrentHashMap<String, VersionedLiveData<String>> invoke() {
        return new ConcurrentHashMap<>();
    }

    public StringChannelMapFactory() {
        super(0);
    }
}
