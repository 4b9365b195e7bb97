package com.solrenix.film.app.init;

import android.app.Application;

import com.HI1.RefreshListener;
import com.OXK.Function0;
import com.XiG.Cache;
import com.XiG.Dns;
import com.XiG.OkHttpClient;
import com.bRd.ImageLoaderFactory;
import com.app.core.TimingInterceptor;
import com.mqQ.ProtocolConfig;
import com.jalrodor.ApiHostInterceptor;
import com.jalrodor.CacheControlInterceptor;
import com.jalrodor.CacheInterceptor;
import com.jalrodor.CdnRetryInterceptor;
import com.jalrodor.ClientConfigurer;
import com.jalrodor.DecryptInterceptor;
import com.jalrodor.DohManager;
import com.q5v.SecurityConfigurer;
import com.selvaza.HttpFailureLogger;
import com.ycs.Intrinsics;
import com.ycs.Lambda;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Client for API traffic. Its HTTP cache lives in cacheDir/api, and the event listener is set
 * before anything else.
 */
public final class ApiHttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    final HttpFailureLogger eventListener;
    final Application app;

    @Override
    @NotNull
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpFailureLogger eventListener = this.eventListener;
        Intrinsics.goK("eventListener", eventListener);
        byte[] keyBytes = ProtocolConfig.KEY_BYTES;
        builder.eventListenerFactory = new RefreshListener(eventListener);
        // DNS is fixed at build time: system DNS unless DohManager already has an active cache.
        builder.dns(DohManager.activeCache != null ? DohManager.activeCache : Dns.SYSTEM);
        File cacheDir = this.app.getCacheDir();
        builder.cache = new Cache(new File(cacheDir, "api"));
        // Application interceptors run in this order: timing, cache, host. The "api" key given to
        // CacheInterceptor matches the cache folder name.
        builder.addInterceptor(new TimingInterceptor());
        builder.addInterceptor(new CacheInterceptor("api"));
        builder.addInterceptor(new ApiHostInterceptor());
        ClientConfigurer.applySslSettings(builder);
        SecurityConfigurer.configure(builder, this.app);
        // Network interceptors run after the cache, in this order: CDN retry, ImageLoaderFactory,
        // decrypt, cache control. Responses come back in reverse, so CacheControlInterceptor sees
        // the raw response first.
        builder.addNetworkInterceptor(new CdnRetryInterceptor());
        Application application = this.app;
        Intrinsics.goK("context", application);
        builder.addNetworkInterceptor(new ImageLoaderFactory(application));
        builder.addNetworkInterceptor(new DecryptInterceptor());
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        return new OkHttpClient(builder);
    }

    public ApiHttpClientProvider(HttpFailureLogger eventListener, Application application) {
        super(0);
        this.eventListener = eventListener;
        this.app = application;
    }
}
