/*
 * Plays the video at a fixed index in the thread video activity. The index is captured at
 * construction, so a posted instance still plays that index even if the current position changed
 * before it runs.
 */
package com.thread.ui;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;

public final class VideoSwitchRunnable implements Runnable {
  public final ThreadVideoActivity activity;
  public final int position;

  public VideoSwitchRunnable(ThreadVideoActivity threadVideoActivity, int position) {
    super();

    activity = threadVideoActivity;
    this.position = position;
  }

  @Override
  public final void run() {
    ThreadVideoActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    ThreadVideoActivity.playPosition(activity, position);
  }
}
