/*
 * Reads and writes view alpha through helper classes, falling back to the plain View getAlpha and
 * setAlpha once the helpers turn out to be missing.
 */
package com.soldarex.compat;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class ViewUtilsApi19 extends ViewUtilsBase {
   /**
    * Static and shared by both methods, so a NoSuchMethodError in either one sends all later gets
    * and sets, on every instance, to the plain View calls.
    */
   public static boolean alphaApiAvailable = true;

   @SuppressLint("NewApi")
   public float getTransitionAlpha(@NonNull View view) {
      if (alphaApiAvailable) {
         try {
            return ViewAlphaGetter.getAlpha(view);
         } catch (NoSuchMethodError e) {
            alphaApiAvailable = false;
         }
      }

      return view.getAlpha();
   }

   @SuppressLint({"NewApi"})
   public void setAlphaCompat(@NonNull View view, float alpha) {
      if (alphaApiAvailable) {
         try {
            ViewAlphaSetter.setAlpha(view, alpha);
            return;
         } catch (NoSuchMethodError e) {
            alphaApiAvailable = false;
         }
      }

      view.setAlpha(alpha);
   }
}
