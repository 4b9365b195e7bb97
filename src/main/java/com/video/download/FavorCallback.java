/*
 * A LiveData observer that hands each delivered value, unchanged, to the wrapped Kotlin function.
 * The function is checked for null on every call.
 */
package com.video.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;

public final class FavorCallback implements Observer {
    public final Function1 callback;

    public FavorCallback(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = FavorShelfFragment.defaultIndex;
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
