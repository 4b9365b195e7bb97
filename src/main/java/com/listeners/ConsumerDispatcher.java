/*
 * Result callback with two behaviours chosen by the kind code. For kind 0 it ignores the result
 * and makes a game list fragment reload. For any other kind it forwards the result unchanged to a
 * Kotlin one-argument function held as the target. The target's type must match the kind, or the
 * cast fails when a result arrives.
 */
package com.listeners;

import com.melsatia.ResultCallback;
import com.solrenix.film.sb.ui.GameListFragment;
import com.solrenix.film.video.ui.detail.VodDetailActivity;

public final class ConsumerDispatcher implements ResultCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void onResult(Object data) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                    GameListFragment fragment = (GameListFragment) target;
                    int requestCode = GameListFragment.requestCode;
                    fragment.reload();
                    return;
                }
            default: {
                    kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                    int requestCode = VodDetailActivity.requestCode;
                    // Any value the function returns is discarded.
                    function.invoke(data);
                    return;
                }
        }
    }

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
