/*
 * ResultCallback that forwards each result unchanged to a wrapped Function1, carrying an integer
 * kind chosen at construction.
 */
package com.velvinia.episodes;

import kotlin.jvm.functions.Function1;
import com.melsatia.ResultCallback;
import com.solrenix.film.video.ui.detail.VodDetailFragment;
import com.solrenix.film.video.ui.shelf.DownloadTaskFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchConsumer implements ResultCallback {
    public final int kind;
    public final Function1 action;

    @Override // com.melsatia.ResultCallback
    public final void onResult(Object obj) {
        // Kinds 0, 1 and any other value all end the same way, passing obj to action; they differ
        // only in which class's static field is read first.
        switch (this.kind) {
            case 0:
                int i = VodDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            case 1:
                int i2 = com.solrenix.film.video.ui.home.HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
            default:
                int i3 = DownloadTaskFragment.DEFAULT_FLAG2;
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke(obj);
                return;
        }
    }

    /**
     * Unlike InvokingConsumer, the kind comes first and the function second.
     */
    public SwitchConsumer(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }
}
