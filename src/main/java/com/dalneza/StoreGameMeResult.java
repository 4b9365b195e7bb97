/*
 * Success callback for the token login started by HandleBaseMeResult: it sets the shared
 * logicCount and, when the result succeeded, passes its data to GameAccount.updateGameMe.
 */
package com.dalneza;

import kotlin.Unit;
import com.game.account.GameAccount;
import com.c.data.XuSimpleResult;
import com.velmetia.VersionedLiveData;
import com.solrenix.film.sb.data.GameMe;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StoreGameMeResult extends Lambda implements kotlin.jvm.functions.Function1 {
	public static final StoreGameMeResult INSTANCE = new StoreGameMeResult();

	public StoreGameMeResult() {
		super(1);
	}

	@Override
	public Object invoke(Object object) {
		invoke((XuSimpleResult) object);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull XuSimpleResult<GameMe> it) {
		Intrinsics.checkNotNullParameter(it, "it");
		// With code fixed at 0, logicCount is set to 0 on each result, cancelling failures counted
		// by the error loggers.
		Integer code = 0;
		if (code == null) {
			CacheLimitInterceptor.logicCount++;
		} else {
			CacheLimitInterceptor.logicCount = code;
		}
		if (it.isSuccess()) {
			VersionedLiveData<Object> signInEvents = GameAccount.signInEvents;
			GameAccount.updateGameMe(it.getData());
		}
	}
}
