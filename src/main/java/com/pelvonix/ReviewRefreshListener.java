package com.pelvonix;

import com.brinerex.RefreshListener;
import com.runtime.NullChecks;
import com.solrenix.film.video.ui.review.VideoCommentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh handler that reloads the dialog's comments each time a refresh gesture fires.
 */
public final /* synthetic */ class ReviewRefreshListener implements RefreshListener {
    public final /* synthetic */ VideoCommentDialog refreshTarget;

    public ReviewRefreshListener(VideoCommentDialog videoCommentDialog) {
        this.refreshTarget = videoCommentDialog;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Both checks run before loading, so a null target or layout fails before any reload
        // starts.
        NullChecks.checkParameter("this$0", this.refreshTarget);
        NullChecks.checkParameter("it", smartRefreshLayout);
        this.refreshTarget.loadComments(true);
    }
}
