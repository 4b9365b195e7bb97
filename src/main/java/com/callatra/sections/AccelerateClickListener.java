/*
 * Click listener bound to one AccelerateActivity; each click puts the activity's state helper into
 * its loading state and then switches the activity to full screen.
 */
package com.callatra.sections;

import android.view.View;

import com.solrenix.film.user.ui.AccelerateActivity;

public final class AccelerateClickListener implements View.OnClickListener {
   public final AccelerateActivity activity;

   @Override
   public final void onClick(View view) {
      reload(this.activity, view);
   }

   /**
    * The clicked view is ignored, and showLoading runs before setFullScreen(true), so the loading
    * state is set first.
    */
   private static final void reload(AccelerateActivity activity, View it) {
      activity.getStateHelper().showLoading();
      activity.setFullScreen(true);
   }

   public AccelerateClickListener(AccelerateActivity activity) {
      super();
      this.activity = activity;
   }
}
