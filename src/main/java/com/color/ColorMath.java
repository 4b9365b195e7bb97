package com.color;

/** Linear interpolation as com.velraria.RomUtils calls it per colour channel: base + (end - start) * fraction. */
public final class ColorMath {
   public static float lerp(float end, float start, float fraction, float base) {
      return base + (end - start) * fraction;
   }
}
