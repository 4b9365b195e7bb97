/*
 * Uses the same kind dispatch as DispatchClickListener for other targets: 0 finishes a
 * ModPwdActivity, 1 finishes a ScanPlayActivity, and any other kind replays a VideoTikTokView.
 */
package com.callatra.sections;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.solrenix.film.video.widget.component.VideoTikTokView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ReplayClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * Typed as KeyEvent.Callback so it can hold either an Activity or a View; onClick casts it to
    * the concrete class.
    */
   public final KeyEvent.Callback target;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            closePasswordPage((ModPwdActivity)this.target);
            break;
         case 1:
            closeScanPlay((ScanPlayActivity)this.target);
            break;
         default:
            replayVideo((VideoTikTokView)this.target);
      }
   }

   private static final void closePasswordPage(ModPwdActivity activity) {
      activity.finish();
   }

   private static final void closeScanPlay(ScanPlayActivity activity) {
      activity.finish();
   }

   /**
    * A null control wrapper makes the click a no-op; otherwise replay receives true, where
    * DispatchClickListener passes false.
    */
   private static final void replayVideo(VideoTikTokView videoView) {
      ControlWrapper wrapper = videoView.controlWrapper;
      if (wrapper != null) {
         wrapper.replay(true);
      }

   }

   public ReplayClickListener(KeyEvent.Callback target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
