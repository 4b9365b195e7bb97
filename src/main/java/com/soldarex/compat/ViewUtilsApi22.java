/*
 * Sets all four view bounds in one call through ViewBoundsHelper, and inherits everything else
 * from ViewUtilsApi21.
 */
package com.soldarex.compat;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bounds.ViewBoundsHelper;

@RequiresApi(22)
public class ViewUtilsApi22 extends ViewUtilsApi21 {
   public static boolean leftTopRightBottomAvailable = true;

   @SuppressLint("NewApi")
   public void setLeftTopRightBottom(@NonNull View v, int left, int top, int right, int bottom) {
      // After the first NoSuchMethodError the flag stays false, and this method then returns
      // without touching the view.
      if (leftTopRightBottomAvailable) {
         try {
            ViewBoundsHelper.setLeftTopRightBottom(v, left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            leftTopRightBottomAvailable = false;
         }
      }

   }
}
