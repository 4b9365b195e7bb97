/*
 * Singleton factory that builds a new OkHttpClient on each call. Name lookup goes through
 * DohManager's active cache when one is set and through the system resolver otherwise. The image
 * decode interceptor is added before the cache control interceptor.
 */
package com.selvaza;

import com.jalrodor.DohManager;
import kotlin.jvm.functions.Function0;
import com.network.CacheControlInterceptor;
import com.network.ImageDecodeInterceptor;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ApiClientProvider extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
	public static final ApiClientProvider INSTANCE = new ApiClientProvider();

	@Override
	@NotNull
	public final OkHttpClient invoke() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Read at build time, so a client built before a cache exists keeps the system resolver.
		Dns cache = DohManager.activeCache;
		if (cache == null) {
			cache = Dns.SYSTEM;
		}

		builder.dns(cache);
		// Application interceptors run in the order they are added.
		builder.addInterceptor(new ImageDecodeInterceptor());
		builder.addInterceptor(new CacheControlInterceptor());

		return builder.build();

	}

	public ApiClientProvider() {
		super(0);
	}
}
