/*
 * ResultCallback that ignores the value it receives and calls onVisibilityChanged(true) on its
 * VodCommentFragment, as RefreshListener does on pull-to-refresh.
 */
package com.velvinia.episodes;

import com.melsatia.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.detail.VodCommentFragment;

public final class ReloadConsumer implements ResultCallback {
    
    public final VodCommentFragment owner;

    public ReloadConsumer(VodCommentFragment vodCommentFragment) {
        this.owner = vodCommentFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = VodCommentFragment.placeholderIndex;
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.onVisibilityChanged(true);
    }

}
