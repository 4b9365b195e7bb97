package com.thread.ui;

import com.internal.Intrinsics;
import com.brinerex.RefreshHandler;
import com.solrenix.film.video.ui.thread.ThreadCommentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListener implements RefreshHandler {
  public final ThreadCommentDialog activity;

  public RefreshListener(ThreadCommentDialog threadCommentDialog) {
    super();

    activity = threadCommentDialog;
  }

  @Override
  public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
    Intrinsics.checkNotNullParameter("this$0", activity);
    Intrinsics.checkNotNullParameter("it", smartRefreshLayout);
    // Pull-to-refresh reloads comments with true. The layout is only null-checked.
    activity.loadComments(true);
  }
}
