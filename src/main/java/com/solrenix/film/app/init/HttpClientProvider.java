/*
 * Builds a general-purpose OkHttpClient with a DNS resolver chosen at build time, the shared
 * failure logger, and a 10 MiB cache in the "okhttp" folder. It has one application interceptor
 * and one network interceptor, and it adds no signing, decryption or auth retry.
 */
package com.solrenix.film.app.init;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.bRd.ImageLoaderFactory;
import okhttp3.internal.Util;
import com.jalrodor.CacheControlInterceptor;
import com.jalrodor.DohManager;
import com.selvaza.HttpFailureLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class HttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    final HttpFailureLogger eventListener;
    final Application app;

    @Override
    @NotNull
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The resolver is read once per build. If DohManager.activeCache is null, the system DNS
        // is used.
        builder.dns(DohManager.activeCache != null ? DohManager.activeCache : Dns.SYSTEM);
        HttpFailureLogger eventListener = this.eventListener;
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        byte[] keyBytes = Util.EMPTY_BYTE_ARRAY;
        builder.eventListener(eventListener);
        File cacheDir = this.app.getCacheDir();
        // The cache is 10,485,760 bytes under <cacheDir>/okhttp, which keeps its files apart from
        // the "api" cache.
        builder.cache(new Cache(new File(cacheDir, "okhttp"), 10L * 1024 * 1024));
        Application application = this.app;
        Intrinsics.checkNotNullParameter(application, "context");
        // Here the image loader interceptor is an application interceptor, so it runs once per
        // call even when the response comes from the cache. In the API client it is a network
        // interceptor.
        builder.addInterceptor(new ImageLoaderFactory(application));
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        return builder.build();
    }

    public HttpClientProvider(HttpFailureLogger eventListener, Application application) {
        super(0);
        this.eventListener = eventListener;
        this.app = application;
    }
}
