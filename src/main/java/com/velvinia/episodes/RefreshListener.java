/*
 * Pull-to-refresh listener that reloads its VodCommentFragment by calling
 * onVisibilityChanged(true), the same call ReloadConsumer makes; the refresh layout argument is
 * only null-checked.
 */
package com.velvinia.episodes;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.detail.VodCommentFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListener implements OnRefreshListener {
    public final VodCommentFragment owner;

    public RefreshListener(VodCommentFragment vodCommentFragment) {
        this.owner = vodCommentFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        int i = VodCommentFragment.placeholderIndex;
        VodCommentFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        fragment.onVisibilityChanged(true);
    }
}
