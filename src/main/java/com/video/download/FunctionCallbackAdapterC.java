package com.video.download;

import com.melsatia.ResultCallback;
import com.functions.UnaryFunction;
import com.runtime.NullChecks;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;

/**
 * Wraps a UnaryFunction as a ResultCallback. Each result is forwarded unchanged, and the function
 * is null-checked before every call.
 */
public final class FunctionCallbackAdapterC implements ResultCallback {

    public final UnaryFunction callbackFunction;

    @Override
    public final void onResult(Object obj) {
        int defaultIndex = FavorShelfFragment.defaultIndex;
        UnaryFunction callbackFunction = this.callbackFunction;
        NullChecks.checkParameter("$tmp0", callbackFunction);
        callbackFunction.invoke(obj);
    }

    public FunctionCallbackAdapterC(ShelfListHandler callbackFunction) {
        this.callbackFunction = callbackFunction;
    }
}
