/*
 * Result callback that forwards each result to the Kotlin function it wraps. Both branches of the
 * switch make the same call, so every kind value behaves alike and only the function given to the
 * constructor decides the effect.
 */
package com.listeners;

import com.melsatia.ResultCallback;
import com.solrenix.film.sb.ui.GameListFragment;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;

public final class FunctionConsumer implements ResultCallback {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    @Override
    public final void onResult(Object arg) {
        int kind = this.kind;
        kotlin.jvm.functions.Function1 function = this.function;
        switch (kind) {
            case 0: {
                    function.invoke(arg);
                    return;
                }
            default: {
                    function.invoke(arg);
                    return;
                }
        }
    }

    /**
     * Takes the kind first and the function second, the reverse of the sibling listeners that take
     * their target first.
     */
    public FunctionConsumer(int kind, kotlin.jvm.functions.Function1 function) {
        this.kind = kind;
        this.function = function;
    }
}
