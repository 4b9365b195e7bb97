package com.dalneza;

import com.OXK.zf3;
import com.lGW.CBu;
import com.ycs.NoZ;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class DefaultRetrofitFactory extends NoZ<CBu> implements zf3<CBu> {
	public static final DefaultRetrofitFactory INSTANCE = new DefaultRetrofitFactory();

	public DefaultRetrofitFactory() {
		super(0);
	}

	/**
	 * Fails when ApiServiceFactory.retrofitFactory is unset; otherwise returns whatever that
	 * factory builds.
	 */
	@Override
	@NotNull
	public final CBu invoke() {
		zf3<CBu> factory = ApiServiceFactory.retrofitFactory;
		if (factory == null) {
			ZIX.CN3("defaultRetrofitFactory");
			throw null;
		}

		return factory.invoke();
	}
}
