/*
 * Builds random strings of a given length from the 62 ASCII digits and letters, using the supplied
 * Kotlin Random.
 */
package com.net.util;

import kotlin.random.Random;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomStrings {
   @NotNull
   public static final String randomAlphanumeric(@NotNull Random random, int length) {
      StringBuilder result = new StringBuilder(length);
      // A zero length returns an empty string; nextInt(62) yields indices 0 to 61, which cover the
      // whole alphabet.
      if (length > 0) {
         int i = 0;

         do {
            ++i;
            result.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(62)));
         } while(i < length);
      }

      return result.toString();
   }
}
