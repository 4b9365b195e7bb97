package com.format;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

// String.format with the first count args, as FormatUtils' counters call it
public final class StringFormatter {
   /** Formats with the first count args; message names the value in the null check. */
   public static String format(Object[] args, int count, String format, String message) {
      String formatted = String.format(format, Arrays.copyOf(args, count));
      Intrinsics.checkNotNullExpressionValue(formatted, message);
      return formatted;
   }
}
