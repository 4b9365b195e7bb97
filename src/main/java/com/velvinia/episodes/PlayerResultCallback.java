/*
 * Observer that gives every emitted value, unchanged, to the wrapped one-argument function; all
 * three switch branches make the same call, so kind has no effect on the outcome.
 */
package com.velvinia.episodes;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class PlayerResultCallback implements Observer {
    public final int kind;
    public final Function1 callback;

    @Override
    public final void onChanged(Object value) {
        // 各注册方的处理相同，均转交回调
        switch (kind) {
            case 0:
                {
                    callback.invoke(value);
                    return;
                }
            case 1:
                {
                    callback.invoke(value);
                    return;
                }
            default:
                {
                    callback.invoke(value);
                    return;
                }
        }
    }

    /**
     * kind is kept only for the switch, so any integer is accepted; a null callback fails on the
     * first onChanged.
     */
    public PlayerResultCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
