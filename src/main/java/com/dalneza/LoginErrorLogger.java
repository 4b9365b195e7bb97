package com.dalneza;

import com.ZGk.FRP;
import com.ycs.NoZ;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class LoginErrorLogger extends NoZ implements com.OXK.NoZ {
	public static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

	public LoginErrorLogger() {
		super(1);
	}

	@Override
	public Object invoke(Object object) {
		invoke((Throwable) object);
		return FRP.zf3;
	}

	/**
	 * Only increments the shared logicCount; the throwable is checked for null and not used
	 * further.
	 */
	public final void invoke(@NotNull Throwable it) {
		ZIX.goK("it", it);
		CacheLimitInterceptor.logicCount++;
	}
}
