package com.dalneza;

import com.ZGk.FRP;
import com.ycs.NoZ;

public final class ResetRetryFlag extends NoZ implements com.OXK.zf3 {
	public static final ResetRetryFlag INSTANCE = new ResetRetryFlag();

	public ResetRetryFlag() {
		super(0);
	}

	@Override
	public Object invoke() {
		resetRetry();
		return FRP.zf3;
	}

	/**
	 * Called as onComplete of the game profile request started in HandleBaseMeResult.
	 */
	public final void resetRetry() {
		// 登录流程结束后恢复重试开关
		RetryInterceptor.retryEnabled = true;
	}
}
