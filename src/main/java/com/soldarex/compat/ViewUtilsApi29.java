/*
 * Maps each of ViewUtilsBase's four helpers onto the matching View method. setTransitionVisibility
 * is the same as the base's, while the alpha calls now use transition alpha instead of plain
 * alpha.
 */
package com.soldarex.compat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/** From API 29 the transition alpha, visibility and bounds calls are public View methods. */
@RequiresApi(29)
public class ViewUtilsApi29 extends ViewUtilsApi23 {
   @Override
   public float getTransitionAlpha(@NonNull View view) {
      return view.getTransitionAlpha();
   }

   @Override
   public void setAlphaCompat(@NonNull View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }

   @Override
   public void setTransitionVisibility(int visibility, @NonNull View view) {
      view.setTransitionVisibility(visibility);
   }

   /**
    * One call sets all four edges, in place of the base's separate setLeft, setTop, setRight and
    * setBottom.
    */
   @Override
   public void setLeftTopRightBottom(@NonNull View v, int left, int top, int right, int bottom) {
      v.setLeftTopRightBottom(left, top, right, bottom);
   }
}
