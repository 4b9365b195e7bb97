package com.zenveza;

/** Linear interpolation as com.soldarex.compat.FloatArrayEvaluator calls it: base + (end - start) * fraction. */
public final class MathUtils {
   public static float lerp(float end, float start, float fraction, float base) {
      return com.color.ColorMath.lerp(end, start, fraction, base);
   }
}
