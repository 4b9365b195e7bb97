package com.dalneza;

import com.ZGk.FRP;
import com.game.account.GameAccount;
import com.c.data.XuSimpleResult;
import com.velmetia.VersionedLiveData;
import com.solrenix.film.sb.data.GameMe;
import com.ycs.NoZ;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class StoreGameMeResult extends NoZ implements com.OXK.NoZ {
	public static final StoreGameMeResult INSTANCE = new StoreGameMeResult();

	public StoreGameMeResult() {
		super(1);
	}

	@Override
	public Object invoke(Object object) {
		invoke((XuSimpleResult) object);
		return FRP.zf3;
	}

	public final void invoke(@NotNull XuSimpleResult<GameMe> it) {
		ZIX.goK("it", it);
		// logicCount is set to 0 on every result, whether or not it succeeded.
		Integer code = 0;
		if (code == null) {
			CacheLimitInterceptor.logicCount++;
		} else {
			CacheLimitInterceptor.logicCount = code;
		}
		// Only successful results update the stored game data; failures leave it unchanged.
		if (it.isSuccess()) {
			VersionedLiveData<Object> signInEvents = GameAccount.signInEvents;
			GameAccount.updateGameMe(it.getData());
		}
	}
}
