/*
 * Builds Retrofit service implementations and caches one per interface class. The Retrofit
 * instance itself is created lazily, once, from the function stored in retrofitFactory.
 */
package com.dalneza;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class ApiServiceFactory {
	/**
	 * Must be assigned before the first createService call, or DefaultRetrofitFactory throws an
	 * uninitialized-property error.
	 */
	public static Function0<Retrofit> retrofitFactory;
	@NotNull
	public static final Lazy defaultRetrofit = LazyKt.lazy(DefaultRetrofitFactory.INSTANCE);
	@NotNull
	public static final LinkedHashMap serviceCache = new LinkedHashMap<>();

	/**
	 * Returns the cached instance for clazz, or creates one through the lazily built Retrofit and
	 * stores it; the cast to T holds because each key maps to a service made for that class.
	 */
	@NotNull
	public static <T> T createService(@NotNull Class<T> clazz) {
		LinkedHashMap cache = serviceCache;
		Object service = cache.get(clazz);
		if (service == null) {
			service = ((Retrofit) defaultRetrofit.getValue()).create(clazz);
			Intrinsics.checkNotNullExpressionValue(service, "defaultRetrofit.create(clazz)");
			cache.put(clazz, service);
		}

		return (T) service;
	}
}
