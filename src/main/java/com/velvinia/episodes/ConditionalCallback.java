/*
 * ResultCallback that carries a branch index alongside a Function1 and forwards every accepted
 * value to that function.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements ResultCallback {
    /**
     * Stored index; it does not change what accept does, since both cases forward the value.
     */
    public final int branch;

    public final Function1 action;

    @Override
    public final void accept(Object arg) {
        // Every branch forwards the value; the index only tells which screen registered the callback.
        switch (branch) {
            case 0:
                {
                    action.invoke(arg);
                }
                return;
            default:
                {
                    action.invoke(arg);
                }
                return;
        }
    }

    /**
     * Any branch value is allowed; values other than 0 fall to the default case, which behaves the
     * same.
     */
    public ConditionalCallback(int branch, Function1 action) {
        this.branch = branch;
        this.action = action;
    }

}
