package com.dalneza;

import com.ZGk.FRP;
import com.api.UserService;
import com.app.httpcall.HttpFlowKt;
import com.c.data.XuSimpleResult;
import com.solrenix.film.sb.data.BaseMe;
import com.service.RequestHandle;
import com.ycs.NoZ;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class HandleBaseMeResult extends NoZ implements com.OXK.NoZ {
	public static final HandleBaseMeResult INSTANCE = new HandleBaseMeResult();

	public HandleBaseMeResult() {
		super(1);
	}

	@Override
	public Object invoke(Object object) {
		invoke((XuSimpleResult) object);
		return FRP.zf3;
	}

	public final void invoke(@NotNull XuSimpleResult<BaseMe> it) {
		ZIX.goK("it", it);
		// logicCount is set to 0 on every result, whether or not it succeeded.
		Integer code = 0;
		if (code == null) {
			CacheLimitInterceptor.logicCount++;
		} else {
			CacheLimitInterceptor.logicCount = code;
		}
		// The game profile request runs only on success with a non-empty token; data and game must
		// then be present.
		if (it.isSuccess() && it.getData().getGame().getToken().length() > 0) {
			RequestHandle job = HttpFlowKt.collectInGlobalScope(
					((UserService) ApiServiceFactory.createService(UserService.class))
							.getGameMe(it.getData().getGame().getToken()),
					StoreGameMeResult.INSTANCE);
			job.onError(GameLoginErrorLogger.INSTANCE);
			// Retries are re-enabled only when this game request completes.
			job.onComplete(ResetRetryFlag.INSTANCE);
		}
	}
}
