/*
 * On each pull-to-refresh gesture, reloads comments in the reply dialog by calling
 * loadComments(true). The refresh layout passed in is only null-checked and not otherwise used.
 */
package com.thread.ui;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.thread.CommentReplyDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListener implements OnRefreshListener {
  public final CommentReplyDialog activity;

  public RefreshListener(CommentReplyDialog threadCommentDialog) {
    super();

    activity = threadCommentDialog;
  }

  @Override
  public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
    activity.loadComments(true);
  }
}
