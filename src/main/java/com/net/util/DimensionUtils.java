/*
 * Converts sp and dp values to pixels using the display metrics of the given Resources, so the
 * results follow that resource set's density.
 */
package com.net.util;

import android.content.res.Resources;
import android.util.TypedValue;

import org.jetbrains.annotations.NotNull;

public final class DimensionUtils {
   // Unit 2 is COMPLEX_UNIT_SP
   public static final float spToPx(@NotNull Resources resources, @NotNull Float value) {
      return TypedValue.applyDimension(2, value.floatValue(), resources.getDisplayMetrics());
   }

   // Unit 1 is COMPLEX_UNIT_DIP
   public static final float dpToPx(@NotNull Resources resources, @NotNull Number value) {
      // Example: with a display density of 2.0, dpToPx(resources, 8) returns 16.0.
      return TypedValue.applyDimension(1, value.floatValue(), resources.getDisplayMetrics());
   }
}
