package com.video.rank.scroll;

import com.melsatia.ResultCallback;
import com.functions.Action;

public final class ConsumerWrapper implements ResultCallback {
    public final Action callback;

    public ConsumerWrapper(Action action) {
        this.callback = action;
    }

    /**
     * Passes the result to the action unchanged, null included.
     */
    @Override
    public final void onResult(Object object) {
        this.callback.invoke(object);
    }
}
