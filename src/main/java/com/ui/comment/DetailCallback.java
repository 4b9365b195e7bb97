/*
 * Forwards each ResultCallback result into a stored Kotlin function, choosing a branch by kind.
 */
package com.ui.comment;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DetailCallback implements ResultCallback {
    public final Function1 function;
    public final int kind;

    public DetailCallback(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the commentAdapter array of VodCommentDetailActivity before the
                // call.
                KProperty<Object>[] kPropertyArr = VodCommentDetailActivity.commentAdapter;
                Intrinsics.checkNotNull(this.function, "");
                this.function.invoke(obj);
                break;
            default:
                // Other kinds read FavorShelfFragment.defaultIndex instead; every branch then
                // null-checks the function, throwing NullPointerException if it is null, and
                // invokes it with the result.
                int i = FavorShelfFragment.defaultIndex;
                Intrinsics.checkNotNull(this.function, "");
                this.function.invoke(obj);
                break;
        }
    }
}
