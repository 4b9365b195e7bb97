/*
 * Supplies a single 200-millisecond one-shot VibrationEffect.
 */
package com.callatra.sections;

import android.os.VibrationEffect;

public final class VibrationFactory {
   // -1 is VibrationEffect.DEFAULT_AMPLITUDE
   public static VibrationEffect oneShotEffect() {
      return VibrationEffect.createOneShot(200L, -1);
   }
}
