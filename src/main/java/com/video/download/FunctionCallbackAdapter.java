package com.video.download;

import com.melsatia.ResultCallback;
import com.functions.UnaryFunction;
import com.runtime.NullChecks;
import com.solrenix.film.video.ui.shelf.FavorCinemaFragment;

/**
 * Adapts a UnaryFunction to ResultCallback. Each result is passed on unchanged, and the function
 * is null-checked on every call before it is invoked.
 */
public final class FunctionCallbackAdapter implements ResultCallback {

    public final UnaryFunction callbackFunction;

    @Override
    public final void onResult(Object obj) {
        int index = FavorCinemaFragment.DUMMY_INDEX;
        UnaryFunction callbackFunction = this.callbackFunction;
        NullChecks.checkParameter("$tmp0", callbackFunction);
        callbackFunction.invoke(obj);
    }

    public FunctionCallbackAdapter(CinemaListHandler callbackFunction) {
        this.callbackFunction = callbackFunction;
    }
}
