/*
 * Adapts a Kotlin function to ResultCallback. kind selects a switch branch, but every kind ends in
 * the same call that passes the result to the function.
 */
package com.video.rank.scroll;

import com.melsatia.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class SwitchConsumer implements ResultCallback {
    /**
     * Read only by the switch in onResult; any int is accepted, and values other than 0 take the
     * default branch.
     */
    public final int kind;
    public final Function1 callback;

    public SwitchConsumer(int n, Function1 action) {
        this.kind = n;
        this.callback = action;
    }

    @Override
    public final void onResult(Object object) {
        // 不同调用方共用此类，均直接转发给回调
        switch (this.kind) {
            default: {
                this.callback.invoke(object);
                return;
            }
            case 0: {
                this.callback.invoke(object);
                return;
            }
        }
    }
}
