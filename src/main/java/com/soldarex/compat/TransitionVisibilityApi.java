/*
 * Thin static wrapper around View.setTransitionVisibility; callers catch NoSuchMethodError thrown
 * from it.
 */
package com.soldarex.compat;

import android.view.View;

public final class TransitionVisibilityApi {
   public static void setTransitionVisibility(int visibility, View view) {
      view.setTransitionVisibility(visibility);
   }
}
