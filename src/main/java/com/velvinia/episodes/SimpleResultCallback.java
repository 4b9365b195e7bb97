package com.velvinia.episodes;

import kotlin.jvm.functions.Function1;
import com.observers.ValueObserver;

public final class SimpleResultCallback implements ValueObserver {
    public final Function1 callback;

    @Override
    public final void onValue(Object value) {
        callback.invoke(value);
    }

    /**
     * Stored as Func1 and invoked with each observed value.
     */
    public SimpleResultCallback(PlayerObserverAction callback) {
        this.callback = callback;
    }
}
