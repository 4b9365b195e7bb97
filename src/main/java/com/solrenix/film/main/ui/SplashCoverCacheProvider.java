package com.solrenix.film.main.ui;

import kotlin.jvm.functions.Function0;
import com.Saf.CoverCacheConfig;
import com.i5E.CacheDirectories;
import com.app.io.FilePathUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Same cover cache config as CoverCacheProvider, resolved from the activity context.
 */
public final class SplashCoverCacheProvider extends Lambda<CoverCacheConfig> implements Function0<CoverCacheConfig> {
    final SplashActivity activity;

    @Override
    @Nullable
    public final CoverCacheConfig invoke() {
        CoverCacheConfig.Builder builder = new CoverCacheConfig.Builder();
        File cacheDir = this.activity.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
        // The folder name matches CoverCacheProvider, so both point at one cache directory.
        File file = FilePathUtils.resolve(cacheDir, "cover_cache");
        String defaultName = CacheDirectories.DEFAULT_NAME;
        builder.directory = CacheDirectories.DirectoryProvider.fromFile(file);
        builder.validate();
        return builder.build();
    }

    public SplashCoverCacheProvider(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }
}
