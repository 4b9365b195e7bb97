/*
 * Builds a Coil disk cache whose directory is the "cover_cache" folder inside the application
 * cache directory. Each invoke() creates a new cache object pointing at the same folder.
 */
package com.solrenix.film.app.init;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import coil.disk.DiskCache;
import okio.Path;
import com.app.io.FilePathUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class CoverCacheProvider extends Lambda<DiskCache> implements Function0<DiskCache> {
    final Application app;

    @Override
    @Nullable
    public final DiskCache invoke() {
        DiskCache.Builder builder = new DiskCache.Builder();
        File cacheDir = this.app.getCacheDir();
        // Throws if getCacheDir() returns null, so the cache path never silently resolves against
        // a missing directory.
        Intrinsics.checkNotNullExpressionValue(cacheDir, "app.cacheDir");
        // The cache directory is cacheDir joined with "cover_cache", for example
        // <cacheDir>/cover_cache.
        File file = FilePathUtils.resolve(cacheDir, "cover_cache");
        String defaultName = Path.DIRECTORY_SEPARATOR;
        builder.directory(file);
        return builder.build();
    }

    /**
     * Keeps the Application only so that invoke() can read its cache directory.
     */
    public CoverCacheProvider(Application application) {
        super(0);
        this.app = application;
    }
}
