/*
 * Builds a Coil memory cache for the application, sized to a quarter of the memory that Coil
 * considers available to the app.
 */
package com.solrenix.film.app.init;

import android.app.Application;

import coil.memory.MemoryCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ImageMemoryCacheProvider extends Lambda<MemoryCache> implements Function0<MemoryCache> {
    final Application app;

    @Override
    @Nullable
    public final MemoryCache invoke() {
        MemoryCache.Builder builder = new MemoryCache.Builder(this.app);
        // 0.25 means 25 percent. For example, if Coil considers 200 MB available, the cache is
        // capped at about 50 MB.
        builder.maxSizePercent(0.25);
        return builder.build();
    }

    public ImageMemoryCacheProvider(Application application) {
        super(0);
        this.app = application;
    }
}
