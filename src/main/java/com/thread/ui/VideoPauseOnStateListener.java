/*
 * Watches the full-screen player's state. On state code 3 it releases the player if the activity
 * is already destroyed, or pauses it when the window's root view is not visible.
 */
package com.thread.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadVideoFullActivity;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPauseOnStateListener extends BaseVideoView.SimpleOnStateChangeListener {
  public final ThreadVideoFullActivity activity;

  public VideoPauseOnStateListener(ThreadVideoFullActivity threadVideoFullActivity) {
    super();

    activity = threadVideoFullActivity;
  }

  @Override
  public final void onPlayStateChanged(int code) {
    if (code == 3) {
      KProperty<Object>[] $$delegatedProperties = ThreadVideoFullActivity.delegatedProperties;
      ThreadVideoFullActivity activity = this.activity;
      // A destroyed activity with a null mVideoView does not return here; it falls through to the
      // visibility check.
      if (activity.isDestroyed()) {
        BaseVideoView view = activity.mVideoView;
        if (view != null) {
          view.release();
          return;
        }
      }

      View rootView = activity.getWindow().getDecorView().getRootView();
      Intrinsics.checkNotNullExpressionValue(rootView, "window.decorView.rootView");

      // Any visibility other than VISIBLE, such as INVISIBLE or GONE, counts as hidden and pauses
      // playback.
      boolean shown = rootView.getVisibility() == 0;
      if (!shown) {
        BaseVideoView view = activity.mVideoView;
        if (view != null) {
          view.pause();
        }
      }
    }
  }
}
