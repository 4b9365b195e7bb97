/*
 * Clears the VodCommentsActivity's isPosting flag each time it is invoked, through the Function0
 * entry point.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VodCommentsLoadingResetter extends Lambda implements Function0 {
   final VodCommentsActivity activity;

   @Override
   public Object invoke() {
      // Returns Unit after clearing the flag.
      this.resetPosting();
      return Unit.INSTANCE;
   }

   public final void resetPosting() {
      this.activity.isPosting = false;
   }

   public VodCommentsLoadingResetter(VodCommentsActivity activity) {
      super(0);
      this.activity = activity;
   }
}
