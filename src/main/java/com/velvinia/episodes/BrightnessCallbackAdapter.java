/*
 * Adapts a BrightnessUpdater, held as a Kotlin Function1, to the ResultCallback interface, so each
 * value passed to accept is handed on unchanged to that function.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.BrightnessUpdater;

public final class BrightnessCallbackAdapter implements ResultCallback {
    public final Function1 function;

    public BrightnessCallbackAdapter(BrightnessUpdater function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        // Throws a NullPointerException before any invocation if the stored function is null; the
        // value returned by invoke is discarded.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
