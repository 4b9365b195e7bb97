/*
 * Handles the auth token response started by AnonymousLogin. It first sets the shared logicCount
 * counter. Then, when the response succeeded and carries a non-empty game token, it logs in with
 * that token through UserService and passes the result to StoreGameMeResult.
 */
package com.dalneza;

import kotlin.Unit;
import com.api.UserService;
import com.app.httpcall.HttpFlowKt;
import com.c.data.XuSimpleResult;
import com.solrenix.film.sb.data.BaseMe;
import com.http.HttpCall;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HandleBaseMeResult extends Lambda implements kotlin.jvm.functions.Function1 {
	public static final HandleBaseMeResult INSTANCE = new HandleBaseMeResult();

	public HandleBaseMeResult() {
		super(1);
	}

	@Override
	public Object invoke(Object object) {
		invoke((XuSimpleResult) object);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull XuSimpleResult<BaseMe> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// With code set to 0 the else branch runs, so logicCount becomes 0 on every response.
		Integer code = 0;
		if (code == null) {
			CacheLimitInterceptor.logicCount++;
		} else {
			CacheLimitInterceptor.logicCount = code;
		}
		if (it.isSuccess() && it.getData().getGame().getToken().length() > 0) {
			HttpCall job = HttpFlowKt.collectInGlobalScope(
					((UserService) ApiServiceFactory.createService(UserService.class))
							.loginWithToken(it.getData().getGame().getToken()),
					StoreGameMeResult.INSTANCE);
			// Failures only bump logicCount; onComplete turns RetryInterceptor's retry flag back
			// on, which RetryInterceptor cleared before calling AnonymousLogin.
			job.onError(GameLoginErrorLogger.INSTANCE);
			job.onComplete(ResetRetryFlag.INSTANCE);
		}
	}
}
