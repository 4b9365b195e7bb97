package com.utils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

// String.format with the first count args, as the comment and reply dialogs' counters call it
public final class ColorMath {
   /**
    * Formats with the first count args, e.g. "%d/200" and {5} give "5/200"; message names the
    * value in the null check.
    */
   public static String format(Object[] args, int count, String format, String message) {
      String formatted = String.format(format, Arrays.copyOf(args, count));
      Intrinsics.checkNotNullExpressionValue(formatted, message);
      return formatted;
   }
}
