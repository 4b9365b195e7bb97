package com.velvinia.episodes;

import com.OXK.NoZ;
import com.melsatia.ResultCallback;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.ycs.ZIX;

/**
 * Adapts the action to ResultCallback by passing each result straight through, with no filtering
 * or conversion.
 */
public final class InvokingConsumer implements ResultCallback {
    public final NoZ action;

    @Override // com.melsatia.ResultCallback
    public final void onResult(Object obj) {
        int zero = VodDetailActivity.ZERO;
        ZIX.goK("$tmp0", this.action);
        this.action.invoke(obj);
    }

    public InvokingConsumer(NoZ function1) {
        this.action = function1;
    }
}
