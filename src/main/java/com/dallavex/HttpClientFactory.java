package com.dallavex;

import com.jalrodor.ClientConfigurer;
import com.jalrodor.DohManager;
import com.functions.Factory;
import com.http.DnsResolver;
import com.http.HttpClient;
import com.network.CacheControlInterceptor;
import com.network.ImageDecodeInterceptor;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HttpClientFactory extends Lambda<HttpClient> implements Factory<HttpClient> {
  public static final HttpClientFactory INSTANCE = new HttpClientFactory();

  public HttpClientFactory() {
    super(0);
  }

  @Override // com.functions.Factory
  @NotNull
  public final HttpClient invoke() {
    HttpClient.Builder builder = new HttpClient.Builder();
    // Falls back to the system resolver when no DoH resolver is active
    DnsResolver dnsResolver = DohManager.activeCache;
    if (dnsResolver == null) {
      dnsResolver = DnsResolver.SYSTEM;
    }
    builder.dns(dnsResolver);
    ClientConfigurer.applyTimeouts(builder);
    // Interceptors run in the order they are added: image decoding before cache control.
    builder.addInterceptor(new ImageDecodeInterceptor());
    builder.addInterceptor(new CacheControlInterceptor());
    return new HttpClient(builder);
  }
}
