/*
 * Adapts a Kotlin Function1 to ResultCallback, forwarding each result object unchanged to the
 * wrapped function and discarding its return value.
 */
package com.velvinia.episodes;

import kotlin.jvm.functions.Function1;
import com.melsatia.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InvokingConsumer implements ResultCallback {
    public final Function1 action;

    @Override // com.melsatia.ResultCallback
    public final void onResult(Object obj) {
        Intrinsics.checkNotNullParameter(this.action, "$tmp0");
        this.action.invoke(obj);
    }

    public InvokingConsumer(Function1 function1) {
        this.action = function1;
    }
}
