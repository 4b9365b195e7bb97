/*
 * Supplies the Retrofit instance for ApiServiceFactory's lazy defaultRetrofit by calling
 * ApiServiceFactory.retrofitFactory at the moment of first use.
 */
package com.dalneza;

import kotlin.jvm.functions.Function0;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DefaultRetrofitFactory extends Lambda<Retrofit> implements Function0<Retrofit> {
	public static final DefaultRetrofitFactory INSTANCE = new DefaultRetrofitFactory();

	public DefaultRetrofitFactory() {
		super(0);
	}

	@Override
	@NotNull
	public final Retrofit invoke() {
		Function0<Retrofit> factory = ApiServiceFactory.retrofitFactory;
		// If no factory has been assigned yet this throws, so retrofitFactory must be set before
		// any service is created.
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("defaultRetrofitFactory");
			throw null;
		}

		return factory.invoke();
	}
}
