/*
 * Interpolates float arrays element by element for animators, writing into a caller-supplied array
 * when one was given and otherwise allocating a new array on every call.
 */
package com.soldarex.compat;

import android.animation.TypeEvaluator;

import com.zenveza.MathUtils;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
   public final float[] result;

   public FloatArrayEvaluator(float[] result) {
      this.result = result;
   }

   @Override
   public final float[] evaluate(float fraction, float[] startValues, float[] endValues) {
      // When result is set, every call overwrites and returns that same array, so an array kept
      // from one call changes on the next.
      float[] result = this.result;
      if (result == null) {
         result = new float[startValues.length];
      }

      // The loop length comes from result (or from startValues), so both input arrays need at
      // least that many elements.
      for(int i = 0; i < result.length; ++i) {
         float start = startValues[i];
         result[i] = MathUtils.lerp(endValues[i], start, fraction, start);
      }

      return result;
   }
}
