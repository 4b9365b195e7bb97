/*
 * Adapts a Kotlin one-argument function to ResultCallback and forwards each result to it; the kind
 * value picks a branch, though both branches behave alike.
 */
package com.ui.comment;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.comment.VodCommentsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsCallback implements ResultCallback {
    public final Function1 function;
    public final int kind;

    public CommentsCallback(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 first reads the propertyDelegates array of VodCommentsActivity; then, as
                // with every other kind, the function must be non-null, or a NullPointerException
                // is thrown before it is invoked.
                KProperty<Object>[] kPropertyArr = VodCommentsActivity.propertyDelegates;
                Intrinsics.checkNotNull(this.function, "");
                this.function.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNull(this.function, "");
                this.function.invoke(obj);
                break;
        }
    }
}
