/*
 * Sets ZERO to 0 when the class initializes, also creating four ThreadLocal objects in a local
 * array.
 */
package com.welrivio;

public final class TimeConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      ThreadLocal[] locals = new ThreadLocal[4];
      for (int i = 0; i < 4; i++) {
         locals[i] = new ThreadLocal<>();
      }
   }
}
