/*
 * Holds special duration constants and a sign helper over raw long values, in which the lowest bit
 * marks the storage unit. The static block reads ZERO from TimeConstants, which makes that class
 * initialize before these constants are set.
 */
package com.welrivio;

import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.JvmInline;
import kotlin.time.ExperimentalTime;

@JvmInline
@SinceKotlin(
   version = "1.6"
)
@WasExperimental(
   markerClass = {ExperimentalTime.class}
)
public final class Duration2 implements Comparable<Duration2> {
   public static final int ZERO_INT = 0;
   public static final long INFINITE;
   public static final long NEG_INFINITE;

   static {
      int zero = TimeConstants.ZERO;
      INFINITE = Long.MAX_VALUE;
      NEG_INFINITE = -9223372036854775805L;
   }

   // Compares the raw value with zero; when the storage units differ, the unit bit decides.
   public static int sign(long value) {
      // XOR with zero leaves the value unchanged, so the test is simply non-negative with the low
      // bit set.
      long bits = value ^ 0L;
      int result = 0;
      if (bits >= 0L && ((int) bits & 1) != 0) {
         int unitDiff = ((int) value & 1) - ((int) 0L & 1);
         // In this branch value is never negative and unitDiff is 1, so sign(3) returns 1.
         return (value < 0L ? 1 : result) != 0 ? -unitDiff : unitDiff;
      }
      // Even values and negative values take the plain sign: sign(-4) is -1, sign(0) is 0 and
      // sign(2) is 1.
      if (value < 0L) {
         result = -1;
      } else if (value != 0L) {
         result = 1;
      }
      return result;
   }

}
