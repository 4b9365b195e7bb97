/*
 * ResultCallback that stores a branch index and a Function1 and forwards every accepted value to
 * the function.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class MultiCallbackDispatcher implements ResultCallback {
    /**
     * Index recorded at construction; the 0, 1 and default cases all make the same invoke call, so
     * it does not change the outcome.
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
            case 1:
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
     * Any int is accepted; values other than 0 and 1 use the default case.
     */
    public MultiCallbackDispatcher(int branch, Function1 action) {
        this.branch = branch;
        this.action = action;
    }

}
