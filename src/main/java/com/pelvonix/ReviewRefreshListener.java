package com.pelvonix;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.review.VideoCommentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Connects the pull-to-refresh gesture of a SmartRefreshLayout to a comment dialog, so that each
 * refresh makes the dialog load its comments again.
 */
public final /* synthetic */ class ReviewRefreshListener implements OnRefreshListener {
    public final /* synthetic */ VideoCommentDialog refreshTarget;

    public ReviewRefreshListener(VideoCommentDialog videoCommentDialog) {
        this.refreshTarget = videoCommentDialog;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        Intrinsics.checkNotNullParameter(this.refreshTarget, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Calls loadComments with true. Both null checks run before it, so a null dialog or a null
        // layout throws before any loading starts.
        this.refreshTarget.loadComments(true);
    }
}
