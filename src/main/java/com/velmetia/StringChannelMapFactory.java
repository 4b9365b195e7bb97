package com.velmetia;

import com.functions.Factory;
import com.runtime.Lambda;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the empty concurrent map behind the hub's topic-keyed channels.
 */
public final class StringChannelMapFactory extends Lambda<ConcurrentHashMap<String, VersionedLiveData<String>>>
        implements Factory<ConcurrentHashMap<String, VersionedLiveData<String>>> {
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
