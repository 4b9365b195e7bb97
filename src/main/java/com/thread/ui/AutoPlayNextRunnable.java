/*
 * Advances the video pager by one page and starts playback at that same next index through
 * ThreadVideoActivity.playPosition.
 */
package com.thread.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;

public final class AutoPlayNextRunnable implements Runnable {
  public final ThreadVideoActivity activity;

  public AutoPlayNextRunnable(ThreadVideoActivity threadVideoActivity) {
    super();

    activity = threadVideoActivity;
  }

  @Override
  public final void run() {
    ThreadVideoActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");


    activity.getBinding().pager.setCurrentItem(activity.getCURRENT_POSITION() + 1);

    // The current position is read again after the pager move, so playback uses whatever value the
    // activity reports at this point.
    ThreadVideoActivity.playPosition(activity, activity.getCURRENT_POSITION() + 1);
  }
}
