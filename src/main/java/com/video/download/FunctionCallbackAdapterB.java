package com.video.download;

import com.melsatia.ResultCallback;
import com.functions.UnaryFunction;
import com.runtime.NullChecks;
import com.solrenix.film.video.ui.shelf.FavorCinemaFragment;

/**
 * Wraps a UnaryFunction as a ResultCallback. Results go through unchanged, after a null check of
 * the function on each call.
 */
public final class FunctionCallbackAdapterB implements ResultCallback {

    public final UnaryFunction callbackFunction;

    @Override
    public final void onResult(Object obj) {
        int index = FavorCinemaFragment.DUMMY_INDEX;
        UnaryFunction callbackFunction = this.callbackFunction;
        NullChecks.checkParameter("$tmp0", callbackFunction);
        callbackFunction.invoke(obj);
    }

    public FunctionCallbackAdapterB(CinemaStateHandler callbackFunction) {
        this.callbackFunction = callbackFunction;
    }
}
