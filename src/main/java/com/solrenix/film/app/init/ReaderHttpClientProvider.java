/*
 * Builds an OkHttpClient whose 10 MiB cache lives under the app's files directory in a "reader"
 * folder. Its DNS is chosen at build time, it has two application interceptors and security
 * settings, and a cache control interceptor runs on network responses. Unlike the other providers,
 * it attaches no event listener.
 */
package com.solrenix.film.app.init;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.bRd.ImageLoaderFactory;
import com.jalrodor.CacheControlInterceptor;
import com.jalrodor.ConnectivityInterceptor;
import com.jalrodor.DohManager;
import com.q5v.SecurityConfigurer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class ReaderHttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    final Application app;

    @Override
    @NotNull
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dns(DohManager.activeCache != null ? DohManager.activeCache : Dns.SYSTEM);
        File filesDir = this.app.getFilesDir();
        // The cache is placed in getFilesDir() rather than getCacheDir(). Android may clear the
        // cache directory when storage is low, but it does not clear the files directory that way.
        builder.cache(new Cache(new File(filesDir, "reader"), 10L * 1024 * 1024));
        // The connectivity interceptor is added first, so it runs before the image loader
        // interceptor on every call.
        builder.addInterceptor(new ConnectivityInterceptor());
        Application application = this.app;
        Intrinsics.checkNotNullParameter(application, "context");
        builder.addInterceptor(new ImageLoaderFactory(application));
        // Applied before build(), so whatever it sets on the builder is part of the client.
        SecurityConfigurer.configure(builder, this.app);
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        return builder.build();
    }

    public ReaderHttpClientProvider(Application application) {
        super(0);
        this.app = application;
    }
}
