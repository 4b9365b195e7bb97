/*
 * Builds a Coil disk cache in the "cover_cache" folder under SplashActivity's cache directory, the
 * same location CoverCacheProvider uses from the Application.
 */
package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function0;
import coil.disk.DiskCache;
import okio.Path;
import com.app.io.FilePathUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class SplashCoverCacheProvider extends Lambda<DiskCache> implements Function0<DiskCache> {
    final SplashActivity activity;

    @Override
    @Nullable
    public final DiskCache invoke() {
        DiskCache.Builder builder = new DiskCache.Builder();
        File cacheDir = this.activity.getCacheDir();
        // Throws if the activity reports no cache directory.
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
        // This resolves to <cacheDir>/cover_cache. The Application and the activity return the
        // same app cache directory, so both providers point at the same folder.
        File file = FilePathUtils.resolve(cacheDir, "cover_cache");
        String defaultName = Path.DIRECTORY_SEPARATOR;
        builder.directory(file);
        return builder.build();
    }

    public SplashCoverCacheProvider(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }
}
