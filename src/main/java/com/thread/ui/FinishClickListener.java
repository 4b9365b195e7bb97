/*
 * Closes the comment-detail activity on any click of the view this listener is attached to; the
 * clicked view itself is not read.
 */
package com.thread.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;

public final class FinishClickListener implements View.OnClickListener {
  public final ThreadCommentDetailActivity activity;

  public FinishClickListener(ThreadCommentDetailActivity threadCommentDetailActivity) {
    super();

    activity = threadCommentDetailActivity;
  }

  @Override
  public final void onClick(View view) {
    ThreadCommentDetailActivity activity = this.activity;

    // Fails fast if the captured activity is null, before finish is called.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
  }
}
