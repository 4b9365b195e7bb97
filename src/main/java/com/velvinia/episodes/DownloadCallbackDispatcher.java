/*
 * ResultCallback that holds a branch index and a Function1. It forwards every accepted value to
 * the function, whatever the index.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class DownloadCallbackDispatcher implements ResultCallback {
    /**
     * Index chosen by whoever creates the callback; values 0, 1 and others all reach the same
     * invoke call.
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
     * No range check is made: out-of-range branches fall to the default case.
     */
    public DownloadCallbackDispatcher(int branch, Function1 action) {
        this.branch = branch;
        this.action = action;
    }

}
