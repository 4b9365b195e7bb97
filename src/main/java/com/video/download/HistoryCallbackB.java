package com.video.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.solrenix.film.video.ui.shelf.HistoryActivity;

/**
 * Forwards every observed value, unchanged, to the wrapped handler; the handler is checked for
 * null on each emission.
 */
public final class HistoryCallbackB implements Observer {
    public final Function1 callback;

    public HistoryCallbackB(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = HistoryActivity.ZERO_INDEX;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
