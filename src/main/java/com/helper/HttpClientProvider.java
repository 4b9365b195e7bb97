package com.helper;

import com.app.core.AppContext;
import kotlin.jvm.functions.Function0;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.jalrodor.ClientConfigurer;
import com.jalrodor.DohManager;
import kotlin.jvm.internal.Lambda;

import java.net.Proxy;

import org.jetbrains.annotations.NotNull;

/**
 * 构建带代理与 DNS 配置的 OkHttpClient
 */
public final class HttpClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public HttpClientProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // When debugEnabled is set, the proxy is null. Otherwise Proxy.NO_PROXY forces direct
        // connections.
        builder.proxy(AppContext.debugEnabled ? null : Proxy.NO_PROXY);
        Dns dns = DohManager.activeCache;
        // DohManager.activeCache is read once per build, so a client already built keeps the
        // resolver it got. SYSTEM is used until the cache is set.
        if (dns == null) {
            dns = Dns.SYSTEM;
        }
        builder.dns(dns);
        ClientConfigurer.applyTimeouts(builder);
        return new OkHttpClient(builder);
    }
}
