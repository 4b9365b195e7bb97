/*
 * Adapts a ResultCallback to a Kotlin function, passing each result unchanged to the wrapped
 * function.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements ResultCallback {
    /**
     * Chooses a branch in onResult, but the branches do not differ.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackDispatcher(int kind, Function1 function1) {
        this.kind = kind;
        callback = function1;
    }

    @Override // com.arch.ResultCallback
    public final void onResult(Object obj) {
        int i = this.kind;
        Function1 function1 = callback;
        // Every kind forwards the value to the wrapped callback.
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
