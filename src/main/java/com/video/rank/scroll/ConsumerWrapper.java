/*
 * Adapts a Kotlin one-argument function to ResultCallback: each onResult call passes its argument
 * unchanged to the stored function and drops the function's return value.
 */
package com.video.rank.scroll;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class ConsumerWrapper implements ResultCallback {
    public final Function1 callback;

    public ConsumerWrapper(Function1<? super String, ?> action) {
        this.callback = action;
    }

    @Override
    public final void onResult(Object object) {
        this.callback.invoke(object);
    }
}
