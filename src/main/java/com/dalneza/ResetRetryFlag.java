/*
 * Completion callback for the token login started by HandleBaseMeResult; it sets
 * RetryInterceptor.retryEnabled back to true, so a later 40401 can start another anonymous login.
 */
package com.dalneza;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResetRetryFlag extends Lambda implements kotlin.jvm.functions.Function0 {
	public static final ResetRetryFlag INSTANCE = new ResetRetryFlag();

	public ResetRetryFlag() {
		super(0);
	}

	@Override
	public Object invoke() {
		resetRetry();
		return Unit.INSTANCE;
	}

	public final void resetRetry() {
		// 登录流程结束后恢复重试开关
		RetryInterceptor.retryEnabled = true;
	}
}
