/*
 * Wraps a Kotlin one-argument function as a ResultCallback. Each result is handed unchanged to the
 * function and its return value is ignored. A null function makes the Intrinsics check throw
 * before invoke is reached, so the callback never runs.
 */
package com.video.download;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;

public final class FunctionCallbackAdapterC implements ResultCallback {

    public final Function1 callbackFunction;

    @Override
    public final void onResult(Object obj) {
        int defaultIndex = FavorShelfFragment.defaultIndex;
        Function1 callbackFunction = this.callbackFunction;
        Intrinsics.checkNotNullParameter(callbackFunction, "$tmp0");
        callbackFunction.invoke(obj);
    }

    public FunctionCallbackAdapterC(Function1 callbackFunction) {
        this.callbackFunction = callbackFunction;
    }
}
