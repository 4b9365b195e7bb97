/*
 * Observer that hands each emitted value, unchanged, to the wrapped one-argument function; a null
 * callback fails when the first value arrives.
 */
package com.velvinia.episodes;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class SimpleResultCallback implements Observer {
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    public SimpleResultCallback(Function1 callback) {
        this.callback = callback;
    }
}
