package com.solrenix.film.app.init;

import android.app.Application;

import com.HI1.RefreshListener;
import com.OXK.Function0;
import com.XiG.Cache;
import com.XiG.Dns;
import com.XiG.OkHttpClient;
import com.bRd.ImageLoaderFactory;
import com.mqQ.ProtocolConfig;
import com.jalrodor.CacheControlInterceptor;
import com.jalrodor.DohManager;
import com.selvaza.HttpFailureLogger;
import com.ycs.Intrinsics;
import com.ycs.Lambda;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the general OkHttpClient. Its HTTP cache lives in cacheDir/okhttp, separate from the
 * "api" and "reader" caches.
 */
public final class HttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    final HttpFailureLogger eventListener;
    final Application app;

    @Override
    @NotNull
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // DNS is chosen once, at build time. If DohManager has no active cache yet, this client
        // keeps system DNS for its whole life.
        builder.dns(DohManager.activeCache != null ? DohManager.activeCache : Dns.SYSTEM);
        HttpFailureLogger eventListener = this.eventListener;
        Intrinsics.goK("eventListener", eventListener);
        byte[] keyBytes = ProtocolConfig.KEY_BYTES;
        builder.eventListenerFactory = new RefreshListener(eventListener);
        File cacheDir = this.app.getCacheDir();
        builder.cache = new Cache(new File(cacheDir, "okhttp"));
        Application application = this.app;
        Intrinsics.goK("context", application);
        // This is an application interceptor, so it runs on every call. CacheControlInterceptor is
        // a network interceptor and sees only calls that reach the network.
        builder.addInterceptor(new ImageLoaderFactory(application));
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        return new OkHttpClient(builder);
    }

    public HttpClientProvider(HttpFailureLogger eventListener, Application application) {
        super(0);
        this.eventListener = eventListener;
        this.app = application;
    }
}
