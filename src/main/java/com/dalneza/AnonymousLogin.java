/*
 * Restarts login as a visitor: invoke resets the game account, then starts an auth token request
 * for the current user's id.
 */
package com.dalneza;

import kotlin.Unit;
import com.game.account.GameAccount;
import com.api.AuthService;
import com.app.httpcall.HttpFlowKt;
import com.http.HttpCall;
import com.velvarix.ServiceLocator;
import com.app.core.UserManager;
import kotlin.jvm.internal.Lambda;

public final class AnonymousLogin extends Lambda implements kotlin.jvm.functions.Function0 {
	public static final AnonymousLogin INSTANCE = new AnonymousLogin();

	public AnonymousLogin() {
		super(0);
	}

	@Override
	public Object invoke() {
		doLogin();
		return Unit.INSTANCE;
	}

	public final void doLogin() {
		GameAccount.resetToVisitor();

		// The token result goes to HandleBaseMeResult, which may chain a second login, and
		// failures go to LoginErrorLogger; RetryInterceptor calls this on a 40401 code.
		HttpCall job = HttpFlowKt.collectInGlobalScope(
				((AuthService) ServiceLocator.getService(AuthService.class)).getAuthToken(UserManager.currentUser.getId()),
				HandleBaseMeResult.INSTANCE);
		job.onError(LoginErrorLogger.INSTANCE);
	}
}
