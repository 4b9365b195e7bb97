/*
 * Implements both control-view callbacks with empty bodies, so lock and progress changes are
 * ignored.
 */
package com.thread.ui;

import com.solrenix.film.video.widget.component.XuVideoControlView;

public final class EmptyVideoControlListener implements XuVideoControlView.OnControlListener {
  @Override
  public final void onLockChanged(boolean locked) {
  }

  @Override
  public final void onProgressChanged(int duration, int position) {
  }
}
