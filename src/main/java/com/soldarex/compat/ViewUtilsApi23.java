/*
 * Sets transition visibility through TransitionVisibilityApi, except on API 28, where the
 * inherited implementation is used instead.
 */
package com.soldarex.compat;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class ViewUtilsApi23 extends ViewUtilsApi22 {
   public static boolean visibilityApiAvailable = true;

   @SuppressLint("NewApi")
   @Override
   public void setTransitionVisibility(int visibility, @NonNull View view) {
      // The check is an exact match on 28, so every other level, lower or higher, takes the
      // TransitionVisibilityApi path. Once that path throws NoSuchMethodError, later calls on
      // those levels leave the view unchanged.
      if (Build.VERSION.SDK_INT == 28) {
         super.setTransitionVisibility(visibility, view);
      } else {
         if (visibilityApiAvailable) {
            try {
               TransitionVisibilityApi.setTransitionVisibility(visibility, view);
            } catch (NoSuchMethodError e) {
               visibilityApiAvailable = false;
            }
         }

      }
   }
}
