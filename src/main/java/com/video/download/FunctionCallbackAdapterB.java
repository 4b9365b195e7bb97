/*
 * Wraps a Kotlin one-argument function as a ResultCallback. Every result is forwarded as-is to the
 * function, the function's return value is discarded, and a null function fails the Intrinsics
 * check before any call.
 */
package com.video.download;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionCallbackAdapterB implements ResultCallback {

    public final Function1 callbackFunction;

    @Override
    public final void onResult(Object obj) {
        Function1 callbackFunction = this.callbackFunction;
        Intrinsics.checkNotNullParameter(callbackFunction, "$tmp0");
        callbackFunction.invoke(obj);
    }

    public FunctionCallbackAdapterB(Function1 callbackFunction) {
        this.callbackFunction = callbackFunction;
    }
}
