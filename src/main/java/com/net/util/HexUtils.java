/*
 * Encodes bytes as lowercase hexadecimal, two characters per byte.
 */
package com.net.util;

import org.jetbrains.annotations.NotNull;

public final class HexUtils {
   @NotNull
   public static final String toHex(@NotNull byte[] bytes) {
      StringBuilder hex = new StringBuilder(bytes.length * 2);
      int index = 0;

      for(int length = bytes.length; index < length; ++index) {
         byte element = bytes[index];
         // The mask makes the byte unsigned, and values below 16 get a leading zero: byte -1
         // becomes 255 and "ff", and byte 10 becomes "0a".
         int value = element & 255;
         if (value < 16) {
            hex.append("0");
         }

         hex.append(Integer.toHexString(value));
      }

      return hex.toString();
   }
}
