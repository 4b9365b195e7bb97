/*
 * ResultCallback that pairs a branch index with a Function1 and forwards each accepted value to
 * that function.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class TypedCallback implements ResultCallback {
    /**
     * Stored index; both the 0 case and the default case make the same call, so the value does not
     * change behaviour.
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
     * Any int is accepted; every value other than 0 falls to the default case.
     */
    public TypedCallback(int branch, Function1 action) {
        this.branch = branch;
        this.action = action;
    }

}
