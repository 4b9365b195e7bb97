/*
 * Builds a Coil memory cache sized to a quarter of the memory that Coil considers available, using
 * SplashActivity as the context.
 */
package com.solrenix.film.main.ui;

import coil.memory.MemoryCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class SplashImageCacheProvider extends Lambda<MemoryCache> implements Function0<MemoryCache> {
    final SplashActivity activity;

    @Override
    @Nullable
    public final MemoryCache invoke() {
        MemoryCache.Builder builder = new MemoryCache.Builder(this.activity);
        // 0.25 means that, for example, 200 MB available gives a cap of about 50 MB.
        builder.maxSizePercent(0.25);
        return builder.build();
    }

    public SplashImageCacheProvider(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }
}
