/*
 * Click handler that branches on kind. Kind 0 puts the owning fragment's state controller into
 * loading and calls its onVisibilityChanged(true), the same call SubpageRefreshListener makes on
 * pull-to-refresh. Every other kind finishes the owning activity.
 */
package com.home.ads;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.home.VodSubpageFragment;

/**
 * kind 0 expects a VodSubpageFragment owner; any other kind expects a ThreadVideoFullActivity. A
 * mismatch throws ClassCastException. (ThreadVideoFullActivity, out of the build, is such an activity.)
 */
public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object owner;

   public ActionClickListener(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      Object owner = this.owner;
      KProperty<Object>[] properties;
      // Only 0 is singled out; any other value, negative or positive, falls to default.
      switch (this.kind) {
         case 0:
            VodSubpageFragment fragment = (VodSubpageFragment) owner;
            properties = VodSubpageFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Loading is shown first, so the loading view is already up when
            // onVisibilityChanged(true) runs.
            fragment.getStateController().showLoading();
            fragment.onVisibilityChanged(true);
            break;
         default:
            Activity activity = (Activity) owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
      }

   }
}
