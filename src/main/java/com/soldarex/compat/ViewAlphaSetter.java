package com.soldarex.compat;

import android.view.View;

/** View.setTransitionAlpha, called by ViewUtilsApi19 (NoSuchMethodError where a platform lacks it). */
public final class ViewAlphaSetter {
   public static void setAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }
}
