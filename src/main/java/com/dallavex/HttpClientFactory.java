/*
 * Stateless factory, shared through INSTANCE, that builds an OkHttp client. The client uses the
 * active DNS-over-HTTPS resolver when one is set, shared timeouts, and image-decode and
 * cache-control interceptors.
 */
package com.dallavex;

import com.jalrodor.ClientConfigurer;
import com.jalrodor.DohManager;
import kotlin.jvm.functions.Function0;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import com.network.CacheControlInterceptor;
import com.network.ImageDecodeInterceptor;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HttpClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
  public static final HttpClientFactory INSTANCE = new HttpClientFactory();

  public HttpClientFactory() {
    super(0);
  }

  @Override // com.functions.Factory
  @NotNull
  public final OkHttpClient invoke() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Falls back to the system resolver when no DoH resolver is active
    Dns dnsResolver = DohManager.activeCache;
    if (dnsResolver == null) {
      dnsResolver = Dns.SYSTEM;
    }
    builder.dns(dnsResolver);
    ClientConfigurer.applyTimeouts(builder);
    // Application interceptors run in the order added, so image decoding sees the call before the
    // cache-control interceptor.
    builder.addInterceptor(new ImageDecodeInterceptor());
    builder.addInterceptor(new CacheControlInterceptor());
    return new OkHttpClient(builder);
  }
}
