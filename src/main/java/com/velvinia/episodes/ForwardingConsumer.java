/*
 * LiveData observer that hands each changed value, unchanged, to a wrapped one-argument Kotlin
 * function. The type field only selects a switch branch, and since every branch makes the same
 * call, the result is the same for any type value.
 */
package com.velvinia.episodes;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingConsumer implements Observer {
    public final int type;
    public final Function1 function;

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        Function1 function = this.function;
        // Every owner type forwards the value to the wrapped function.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(o);
                    return;
                }
        }
    }

    /**
     * The function must not be null: onChanged checks it before each call and throws
     * NullPointerException when it is null, so a null is only reported at the first change, not
     * here.
     */
    public ForwardingConsumer(int type, Function1 function1) {
        this.type = type;
        this.function = function1;
    }
}
