/*
 * A LiveData observer that passes each value unchanged to the wrapped Kotlin function, checking
 * the function for null on every change.
 */
package com.video.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ShelfCallbackB implements Observer {
    public final Function1 callback;

    public ShelfCallbackB(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
