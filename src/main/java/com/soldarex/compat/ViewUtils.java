/*
 * Static entry point for transition-related view operations. The class initializer picks one
 * implementation by SDK level and each static method forwards to it, while TRANSITION_ALPHA
 * exposes the same alpha access as an animatable Property.
 */
package com.soldarex.compat;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;



public final class ViewUtils {
   /**
    * Set once in the static block and shared by every caller: API 29 and above get ViewUtilsApi29,
    * and all earlier levels get ViewUtilsApi23.
    */
   public static ViewUtilsApi23 viewUtilsImpl;
   public static final Property<View, Float> TRANSITION_ALPHA;

   public static void setTransitionAlpha(@NonNull View view, float alpha) {
      viewUtilsImpl.setAlphaCompat(view, alpha);
   }

   public static void setTransitionVisibility(int visibility, @NonNull View view) {
      viewUtilsImpl.setTransitionVisibility(visibility, view);
   }

   public static void setLeftTopRightBottom(@NonNull View v, int left, int top, int right, int bottom) {
      viewUtilsImpl.setLeftTopRightBottom(v, left, top, right, bottom);
   }

   static {
      if (Build.VERSION.SDK_INT >= 29) {
         viewUtilsImpl = new ViewUtilsApi29();
      } else {
         viewUtilsImpl = new ViewUtilsApi23();
      }

      // Reads go through getTransitionAlpha on the implementation and writes go through
      // setTransitionAlpha, so an animator driving this property follows the same fallback rules
      // as direct calls.
      TRANSITION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
         @Override
         public Float get(View object) {
            return ViewUtils.viewUtilsImpl.getTransitionAlpha(object);
         }

         @Override
         public void set(View object, Float value) {
            ViewUtils.setTransitionAlpha(object, value);
         }
      };
      new Property<View, Rect>(Rect.class, "clipBounds") {
         @Override
         public Rect get(View object) {
            return ViewCompat.getClipBounds(object);
         }

         @Override
         public void set(View object, Rect value) {
            ViewCompat.setClipBounds(object, value);
         }
      };
   }
}
