/*
 * Builds the OkHttpClient for API traffic each time it is invoked as a zero-argument function. The
 * client gets the shared failure logger as its event listener, a DNS resolver chosen at build
 * time, a 10 MiB disk cache under the app cache folder, a chain of application and network
 * interceptors, and the SSL and security settings applied to the builder. Each call returns a new,
 * independent client, so callers that want one shared client must keep the result themselves.
 */
package com.solrenix.film.app.init;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.bRd.ImageLoaderFactory;
import com.app.core.TimingInterceptor;
import okhttp3.internal.Util;
import com.auth.RequestAnonymous;
import com.dalneza.UnitAction;
import com.jalrodor.ApiHostInterceptor;
import com.jalrodor.AuthRetryInterceptor;
import com.jalrodor.HeaderInterceptor;
import com.jalrodor.SignInterceptor;
import com.solrenix.film.app.util.LoginNavigator;
import com.jalrodor.CacheControlInterceptor;
import com.jalrodor.CacheInterceptor;
import com.jalrodor.CdnRetryInterceptor;
import com.jalrodor.ClientConfigurer;
import com.jalrodor.DecryptInterceptor;
import com.jalrodor.DohManager;
import com.q5v.SecurityConfigurer;
import com.selvaza.HttpFailureLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Extends Lambda with arity 0 so the provider can be passed anywhere a Kotlin Function0 returning
 * a client is expected.
 */
public final class ApiHttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    /**
     * Attached to the client as its event listener, so it receives the call lifecycle events of
     * every request made through the built client.
     */
    final HttpFailureLogger eventListener;
    /**
     * Supplies the cache directory and the context for the login navigator, the security setup and
     * the image loader interceptor.
     */
    final Application app;

    @Override
    @NotNull
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpFailureLogger eventListener = this.eventListener;
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        byte[] keyBytes = Util.EMPTY_BYTE_ARRAY;
        builder.eventListener(eventListener);
        // The resolver is read once here, so a later change to DohManager.activeCache does not
        // affect a client that is already built. When no active cache exists, the platform's
        // system DNS is used.
        builder.dns(DohManager.activeCache != null ? DohManager.activeCache : Dns.SYSTEM);
        File cacheDir = this.app.getCacheDir();
        // The size is 10 × 1024 × 1024 = 10,485,760 bytes, computed as a long to match the Cache
        // constructor. The "api" subfolder keeps this cache apart from the "okhttp" and "reader"
        // caches built by the other providers.
        builder.cache(new Cache(new File(cacheDir, "api"), 10L * 1024 * 1024));
        // Application interceptors run in this order: timing, cache, host, auth retry, headers. The
        // "api" key given to CacheInterceptor matches the cache folder name.
        builder.addInterceptor(new TimingInterceptor());
        builder.addInterceptor(new CacheInterceptor("api"));
        builder.addInterceptor(new ApiHostInterceptor());
        // When invoked, the LoginNavigator passed here opens the "login" deep link through the
        // application context.
        builder.addInterceptor(new AuthRetryInterceptor(UnitAction.INSTANCE, new RequestAnonymous(), new LoginNavigator(this.app)));
        builder.addInterceptor(new HeaderInterceptor());
        // Both configurers change the same builder before build(), so anything they set is part of
        // the returned client.
        ClientConfigurer.applySslSettings(builder);
        SecurityConfigurer.configure(builder, this.app);
        // Network interceptors run after the cache, in this order: sign, CDN retry,
        // ImageLoaderFactory, decrypt, cache control. Responses come back in reverse, so
        // CacheControlInterceptor sees the raw response first.
        builder.addNetworkInterceptor(new SignInterceptor(new String[]{"appId", "deviceCreatedAt", "deviceId", "userId"}));
        builder.addNetworkInterceptor(new CdnRetryInterceptor());
        Application application = this.app;
        Intrinsics.checkNotNullParameter(application, "context");
        builder.addNetworkInterceptor(new ImageLoaderFactory(application));
        builder.addNetworkInterceptor(new DecryptInterceptor());
        builder.addNetworkInterceptor(new CacheControlInterceptor());
        // build() copies the builder's settings, so this builder is not reused after this point.
        return builder.build();
    }

    /**
     * The arity passed to super is 0, which matches the no-argument invoke().
     */
    public ApiHttpClientProvider(HttpFailureLogger eventListener, Application application) {
        super(0);
        this.eventListener = eventListener;
        this.app = application;
    }
}
