package com.soldarex.compat;

import android.view.View;

/** View.getTransitionAlpha, called by ViewUtilsApi19 (NoSuchMethodError where a platform lacks it). */
public final class ViewAlphaGetter {
   public static float getAlpha(View view) {
      return view.getTransitionAlpha();
   }
}
