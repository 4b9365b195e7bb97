/*
 * One click listener class serves three screens, chosen by kind: 0 finishes a UserInfoActivity, 1
 * finishes a VodListCategoryActivity, and any other value takes an XuVodCompleteView out of full
 * screen. The target is cast only when a click arrives, so a target that does not match its kind
 * throws ClassCastException in onClick.
 */
package com.callatra.sections;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.user.ui.UserInfoActivity;
import com.solrenix.film.video.ui.discover.VodListCategoryActivity;
import com.solrenix.film.video.widget.component.XuVodCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final KeyEvent.Callback target;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0:
            closeUserInfo((UserInfoActivity)this.target);
            break;
         case 1:
            closeCategory((VodListCategoryActivity)this.target);
            break;
         default:
            exitFullScreen((XuVodCompleteView)this.target);
      }
   }

   private static final void closeUserInfo(UserInfoActivity activity) {
      activity.finish();
   }

   private static final void closeCategory(VodListCategoryActivity activity) {
      activity.finish();
   }

   /**
    * Does nothing unless the view has a control wrapper and that wrapper reports full screen.
    */
   private static final void exitFullScreen(XuVodCompleteView completeView) {
      ControlWrapper cw = completeView.controlWrapper;
      if (cw != null) {
         boolean fullScreen = cw.isFullScreen();
         if (fullScreen) {
            Activity activity = PlayerUtils.scanForActivity(completeView.getContext());
            // A missing or finishing host activity skips both steps, so neither the orientation
            // nor the full-screen state changes; otherwise the orientation is forced to portrait
            // before stopFullScreen runs.
            if (activity != null && !activity.isFinishing()) {
               // 1 is SCREEN_ORIENTATION_PORTRAIT
               activity.setRequestedOrientation(1);
               cw.stopFullScreen();
            }
         }
      }

   }

   public ActionClickListener(KeyEvent.Callback target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }
}
