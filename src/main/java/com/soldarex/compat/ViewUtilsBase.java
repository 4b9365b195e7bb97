package com.soldarex.compat;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base of the transition view helpers (ViewUtilsApi19 … ViewUtilsApi29): the plain View calls the
 * subclasses fall back to.
 */
public class ViewUtilsBase {
   public float getTransitionAlpha(@NonNull View view) {
      return view.getAlpha();
   }

   public void setAlphaCompat(@NonNull View view, float alpha) {
      view.setAlpha(alpha);
   }

   public void setTransitionVisibility(int visibility, @NonNull View view) {
      view.setTransitionVisibility(visibility);
   }

   public void setLeftTopRightBottom(@NonNull View v, int left, int top, int right, int bottom) {
      v.setLeft(left);
      v.setTop(top);
      v.setRight(right);
      v.setBottom(bottom);
   }
}
