package com.dalneza;

import com.OXK.zf3;
import com.ZGk.G16;
import com.ZGk.UUF;
import com.lGW.CBu;
import com.ycs.ZIX;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class ApiServiceFactory {
	/**
	 * Must be set before a service is first built; DefaultRetrofitFactory fails while it is null.
	 */
	public static zf3<CBu> retrofitFactory;
	@NotNull
	public static final UUF defaultRetrofit = G16.AQA(DefaultRetrofitFactory.INSTANCE);
	@NotNull
	public static final LinkedHashMap serviceCache = new LinkedHashMap<>();

	/**
	 * One service per class, created on first request and reused afterwards.
	 */
	@NotNull
	public static Object createService(@NotNull Class clazz) {
		LinkedHashMap cache = serviceCache;
		Object service = cache.get(clazz);
		if (service == null) {
			service = ((CBu) defaultRetrofit.getValue()).AQA(clazz);
			ZIX.mle("defaultRetrofit.create(clazz)", service);
			cache.put(clazz, service);
		}

		return service;
	}
}
