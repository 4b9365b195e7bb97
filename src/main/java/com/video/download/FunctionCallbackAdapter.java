/*
 * Adapts a Kotlin one-argument function to the ResultCallback interface. Each onResult call passes
 * its value unchanged to the wrapped function and ignores what the function returns.
 */
package com.video.download;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionCallbackAdapter implements ResultCallback {

    public final Function1 callbackFunction;

    @Override
    public final void onResult(Object obj) {
        Function1 callbackFunction = this.callbackFunction;
        Intrinsics.checkNotNullParameter(callbackFunction, "$tmp0");
        callbackFunction.invoke(obj);
    }

    public FunctionCallbackAdapter(Function1 callbackFunction) {
        this.callbackFunction = callbackFunction;
    }
}
