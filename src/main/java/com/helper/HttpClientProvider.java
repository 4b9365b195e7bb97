package com.helper;

import com.app.core.AppContext;
import com.functions.Factory;
import com.http.DnsResolver;
import com.http.HttpClient;
import com.jalrodor.ClientConfigurer;
import com.jalrodor.DohManager;
import com.runtime.LambdaBase;

import java.net.Proxy;

import org.jetbrains.annotations.NotNull;

/**
 * 构建带代理与 DNS 配置的 HttpClient
 */
public final class HttpClientProvider extends LambdaBase<HttpClient> implements Factory<HttpClient> {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public HttpClientProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final HttpClient invoke() {
        HttpClient.Builder builder = new HttpClient.Builder();
        // When debugEnabled is set, the proxy is null. Otherwise Proxy.NO_PROXY forces direct
        // connections.
        builder.proxy(AppContext.debugEnabled ? null : Proxy.NO_PROXY);
        DnsResolver dns = DohManager.activeCache;
        // DohManager.activeCache is read once per build, so a client already built keeps the
        // resolver it got. DEFAULT is used until the cache is set.
        if (dns == null) {
            dns = DnsResolver.DEFAULT;
        }
        builder.dns(dns);
        ClientConfigurer.applyTimeouts(builder);
        return new HttpClient(builder);
    }
}
