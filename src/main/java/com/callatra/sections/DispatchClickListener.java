/*
 * Click listener for three targets selected by kind: 0 finishes a ModPwdEmailActivity, 1 retries a
 * DiscoverSubTopicFragment's load, and any other value replays a VideoTikTokView. Because target
 * is typed Object and cast only on click, a mismatched kind and target throws ClassCastException.
 */
package com.callatra.sections;

import android.view.View;

import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.solrenix.film.video.ui.rank.DiscoverSubTopicFragment;
import com.solrenix.film.video.widget.component.VideoTikTokView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class DispatchClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            closeEmailPage((ModPwdEmailActivity)this.target);
            break;
         case 1:
            retryLoading((DiscoverSubTopicFragment)this.target);
            break;
         default:
            replayVideo((VideoTikTokView)this.target);
      }
   }

   private static final void closeEmailPage(ModPwdEmailActivity activity) {
      activity.finish();
   }

   /**
    * Shows the loading state first, then requests data again with loadData(true).
    */
   private static final void retryLoading(DiscoverSubTopicFragment fragment) {
      fragment.getStateHelper().showLoading();
      fragment.loadData(true);
   }

   /**
    * Without a control wrapper the click does nothing; replay gets false here, while
    * ReplayClickListener passes true.
    */
   private static final void replayVideo(VideoTikTokView videoView) {
      ControlWrapper wrapper = videoView.controlWrapper;
      if (wrapper != null) {
         wrapper.replay(false);
      }

   }

   public DispatchClickListener(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
