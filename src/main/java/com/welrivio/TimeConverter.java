/*
 * Converts a long amount between Kotlin duration units by delegating to the matching
 * java.util.concurrent TimeUnit.
 */
package com.welrivio;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public class TimeConverter {
   @SinceKotlin(
      version = "1.5"
   )
   public static final long convert2(long value, @NotNull DurationUnit sourceUnit, @NotNull DurationUnit targetUnit) {
      Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
      Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
      // TimeUnit.convert truncates toward zero and saturates at the Long limits, so 1500
      // milliseconds converted to seconds gives 1.
      return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
   }
}
