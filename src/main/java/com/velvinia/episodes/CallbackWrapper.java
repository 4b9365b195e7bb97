/*
 * Adapts any Function1 to ResultCallback by passing each accepted value straight to its invoke.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements ResultCallback {
    public final Function1 action;

    @Override
    public final void accept(Object arg) {
        Function1 action = this.action;
        action.invoke(arg);
    }

    public CallbackWrapper(Function1 action) {
        this.action = action;
    }

}
