/*
 * ResultCallback that forwards each accepted value to a stored Function1. The kind number picks a
 * switch branch, but all three branches null-check the function and invoke it with the value, so
 * the outcome is the same for any kind.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.review.VideoCommentsActivity;

public final class SwitchCallbackAdapter implements ResultCallback {
    public final int kind;
    public final Function1 callback;

    public SwitchCallbackAdapter(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                // Reading this static field initializes VideoCommentsActivity if that class has
                // not been initialized yet, before the function is invoked.
                KProperty<Object>[] kPropertyArr = VideoCommentsActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
