/*
 * Builds a new OkHttp client for game requests each time invoke is called, using the event logger,
 * application and debug flag given to the constructor. It picks a DNS resolver, a disk cache under
 * the app's cache directory, SSL settings and a proxy mode, then stacks application interceptors
 * and network interceptors in a fixed order. OkHttp runs application interceptors in the order
 * they are added, outermost first, and runs network interceptors only for calls that reach the
 * network, so moving a line changes which step sees which request or response.
 */
package com.solrenix.film.sb.lib.http;

import android.app.Application;

import com.jalrodor.CacheControlInterceptor;
import com.jalrodor.CacheInterceptor;
import com.jalrodor.ClientConfigurer;
import com.jalrodor.DohManager;
import com.dalneza.AnonymousLogin;
import com.dalneza.CacheLimitInterceptor;
import com.dalneza.CdnRetryInterceptor;
import com.dalneza.HeaderInterceptor;
import com.dalneza.NetworkEventLogger;
import com.dalneza.ResponseDecryptInterceptor;
import com.dalneza.RetryInterceptor;
import com.dalneza.SignInterceptor;
import com.dalneza.UnitAction;
import com.app.core.TimingInterceptor;

import java.io.File;
import java.net.Proxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Cache;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏客户端工厂
 *
 * @property [eventListener]网络事件日志
 * @property [app]应用
 * @property [isDebug]是调试
 */
public final class GameClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    final NetworkEventLogger eventListener;

    final Application app;

    final boolean isDebug;

    @Override
    @NotNull
    public final OkHttpClient invoke() {
        final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        final NetworkEventLogger eventListener = this.eventListener;
        // Reading this field makes sure OkHttp's Util class is initialised
        final byte[] emptyByteArray = Util.EMPTY_BYTE_ARRAY;
        httpBuilder.eventListener(eventListener);
        // DohManager.activeCache is read once per build; if it is null the system resolver is
        // used, and a resolver set later does not reach a client already built.
        final Dns dohResolver = DohManager.activeCache;
        httpBuilder.dns(dohResolver != null ? dohResolver : Dns.SYSTEM);
        // 10L * 1024 * 1024 = 10,485,760 bytes, stored in a "game" subdirectory of getCacheDir.
        httpBuilder.cache(new Cache(new File(this.app.getCacheDir(), "game"), 10L * 1024 * 1024));
        httpBuilder.addInterceptor(new TimingInterceptor());
        httpBuilder.addInterceptor(new CacheInterceptor("game"));
        httpBuilder.addInterceptor(new CdnRetryInterceptor());
        ClientConfigurer.applySslSettings(httpBuilder);
        final Application app = this.app;
        final boolean isDebug = this.isDebug;
        // Release builds bypass any system proxy
        httpBuilder.proxy(isDebug ? null : Proxy.NO_PROXY);
        httpBuilder.addInterceptor(new RetryInterceptor(UnitAction.INSTANCE, AnonymousLogin.INSTANCE, new LoginRouter(app)));
        httpBuilder.addInterceptor(new HeaderInterceptor());
        // As a network interceptor this sees the request only after HeaderInterceptor and every
        // application interceptor above have run.
        httpBuilder.addNetworkInterceptor(new SignInterceptor(new String[]{"appId", "deviceCreatedAt", "deviceId", "opId", "userId"}));
        httpBuilder.addNetworkInterceptor(new CacheLimitInterceptor());
        final Application context = this.app;
        httpBuilder.addNetworkInterceptor(new com.bRd.ImageLoaderFactory(context));
        httpBuilder.addNetworkInterceptor(new ResponseDecryptInterceptor());
        httpBuilder.addNetworkInterceptor(new CacheControlInterceptor());
        return httpBuilder.build();
    }

    public GameClientFactory(NetworkEventLogger eventListener, Application app, boolean isDebug) {
        // super(0) sets the Kotlin lambda arity to 0, matching Function0.
        super(0);
        this.eventListener = eventListener;
        this.app = app;
        this.isDebug = isDebug;

    }
}
