package com.thread.ui;

import kotlin.jvm.internal.Intrinsics;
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
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
    // Pull-to-refresh reloads comments with true. The layout is only null-checked.
    activity.loadComments(true);
  }
}
