/*
 * Error callback for AnonymousLogin's auth token request; its only effect is counting the failure.
 */
package com.dalneza;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginErrorLogger extends Lambda implements kotlin.jvm.functions.Function1 {
	public static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

	public LoginErrorLogger() {
		super(1);
	}

	@Override
	public Object invoke(Object object) {
		invoke((Throwable) object);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull Throwable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// Adds one to CacheLimitInterceptor.logicCount, which HandleBaseMeResult and
		// StoreGameMeResult set back to 0 when a response arrives.
		CacheLimitInterceptor.logicCount++;
	}
}
