package com.syderix.maxicode;

import com.GB5.ZIX;
import com.HyH.AQA;
import com.il0.NoZ;
import com.il0.QBN;
import com.il0.WeQ;
import com.il0.bk7;
import com.il0.h3s;
import com.il0.hiq;
import com.il0.kCI;
import com.il0.mle;
import com.il0.sET;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements WeQ {
   public static final QBN[] EMPTY_POINTS = new QBN[0];
   public final AQA reedSolomonDecoder = new AQA();

   @Override
   public final kCI zf3(bk7 bk, Map<mle, ?> map) throws NoZ, h3s, sET {
      // Only pure barcodes are handled; a null map or a missing PURE_BARCODE hint throws
      // not-found.
      if (map != null && map.containsKey(mle.PURE_BARCODE)) {
         com.fenvalio.AQA matrix = bk.zf3();

         // Bounding box of all set bits
         int minX = matrix.goK;
         int height = matrix.i0F;
         int maxY = -1;
         int minY = height;
         int maxX = -1;

         for(int y = 0; y < height; ++y) {
            for(int x = 0; x < matrix.h3s; ++x) {
               int offset = y * matrix.h3s + x;
               int theBits = matrix.Aw6[offset];
               if (theBits != 0) {
                  if (y < minY) {
                     minY = y;
                  }

                  if (y > maxY) {
                     maxY = y;
                  }

                  // Each int holds 32 pixels, so x is a word index; word 3 starts at pixel 96.
                  int xOffset = x << 5;
                  int bit;

                  // Counts trailing zero bits; it ends because theBits is non-zero. For 0b1000,
                  // bit is 3.
                  for(bit = 0; theBits << 31 - bit == 0; ++bit) {
                  }

                  if (xOffset + bit < minX) {
                     minX = xOffset + bit;
                  }

                  // Finds the highest set bit; >>> keeps the sign bit from stopping the loop
                  // early.
                  for(bit = 31; theBits >>> bit == 0; --bit) {
                  }

                  if (xOffset + bit > maxX) {
                     maxX = xOffset + bit;
                  }
               }
            }
         }
         int[] enclosingRectangle = null;
         // An all-zero matrix leaves maxX at -1 and maxY below minY, giving null and a not-found
         // error.
         if (!(maxX < minX) && !(maxY < minY)) {
            enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
         }

         if (enclosingRectangle == null) {
            throw NoZ.getNotFoundInstance();
         } else {
            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height2 = enclosingRectangle[3];
            int[] bits = new int[33];

            // Samples the 33x30 grid; odd rows are shifted by half a module
            for(int y = 0; y < 33; ++y) {
               // Samples the centre of each of 33 rows; with height2 = 66, row 0 lands on top + 1
               // and row 1 on top + 3.
               int iy = top + (y * height2 + height2 / 2) / 33;

               for(int x = 0; x < 30; ++x) {
                  // (y & 1) * width / 2 moves odd rows right by half a column.
                  int ix = left + (x * width + width / 2 + (y & 1) * width / 2) / 30;
                  if (matrix.bk7(ix, iy)) {
                     int xx = 1;
                     // 30 columns fit in one int, so bits[y] holds row y with column x at bit x.
                     int xOffset = xx * y + x / 32;
                     bits[xOffset] |= 1 << (x & 31);
                  }
               }
            }

            AQA decoder = this.reedSolomonDecoder;
            byte[] bytes = new byte[144];

            for(int i = 0; i < 33; ++i) {
               for(int j = 0; j < 30; ++j) {
                  // A negative table entry marks a grid cell that carries no codeword bit.
                  int char_index = com.HyH.zf3.zf3_4[i][j];
                  if (char_index >= 0) {
                     int xx = j / 32;
                     if ((bits[i * 1 + xx] >>> (j & 31) & 1) != 0) {
                        int byteIndex = char_index / 6;
                        // Bits fill each 6-bit codeword from the top down; char_index 7 sets 1 <<
                        // 4 in bytes[1].
                        bytes[byteIndex] = (byte) (1 << 5 - char_index % 6 | bytes[byteIndex]);
                     }
                  }
               }
            }

            // Must run before mode is read, since mode comes from the corrected bytes[0].
            decoder.zf3(bytes, 0, 10, 10, 0);
            int mode = bytes[0] & 15;
            byte[] datawords;
            // Only modes 2 to 5 are accepted; anything else is a format error.
            if (mode != 2 && mode != 3 && mode != 4) {
               if (mode != 5) {
                  throw h3s.getFormatInstance();
               }

               decoder.zf3(bytes, 20, 68, 56, 1);
               decoder.zf3(bytes, 20, 68, 56, 2);
               datawords = new byte[78];
            } else {
               decoder.zf3(bytes, 20, 84, 40, 1);
               decoder.zf3(bytes, 20, 84, 40, 2);
               datawords = new byte[94];
            }

            // Bytes 10 to 19 are left out; mode 5 gives 10 + 68 = 78 datawords, the others 10 + 84
            // = 94.
            System.arraycopy(bytes, 0, datawords, 0, 10);
            System.arraycopy(bytes, 20, datawords, 10, datawords.length - 10);
            StringBuilder result = new StringBuilder(144);
            if (mode != 2 && mode != 3) {
               if (mode != 4) {
                  if (mode == 5) {
                     String content = ZIX.AQA(1, datawords, 77);
                     result.append(content);
                  }
               } else {
                  String content = ZIX.AQA(1, datawords, 93);
                  result.append(content);
               }
            } else {
               String postcode;
               if (mode == 2) {
                  byte[] strayDecoder = new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
                  int intPostcode = ZIX.zf3(datawords, strayDecoder);
                  byte[] lengthDecoder = new byte[]{39, 40, 41, 42, 31, 32};
                  int lengthPostcode = ZIX.zf3(datawords, lengthDecoder);
                  // A decoded length of 5 turns 123 into "00123"; a length over 10 makes substring
                  // throw.
                  String formatString = "0000000000".substring(0, lengthPostcode);
                  postcode = (new DecimalFormat(formatString)).format((long)intPostcode);
               } else {
                  StringBuilder sba = new StringBuilder(6);
                  byte[] strayDecoder = new byte[]{39, 40, 41, 42, 31, 32};
                  // Each 6-bit value indexes a character in ZIX.zf3[0]; six of them form the
                  // postcode.
                  sba.append(ZIX.zf3[0].charAt(ZIX.zf3(datawords, strayDecoder)));
                  strayDecoder = new byte[]{33, 34, 35, 36, 25, 26};
                  sba.append(ZIX.zf3[0].charAt(ZIX.zf3(datawords, strayDecoder)));
                  strayDecoder = new byte[]{27, 28, 29, 30, 19, 20};
                  sba.append(ZIX.zf3[0].charAt(ZIX.zf3(datawords, strayDecoder)));
                  strayDecoder = new byte[]{21, 22, 23, 24, 13, 14};
                  sba.append(ZIX.zf3[0].charAt(ZIX.zf3(datawords, strayDecoder)));
                  strayDecoder = new byte[]{15, 16, 17, 18, 7, 8};
                  sba.append(ZIX.zf3[0].charAt(ZIX.zf3(datawords, strayDecoder)));
                  strayDecoder = new byte[]{9, 10, 11, 12, 1, 2};
                  sba.append(ZIX.zf3[0].charAt(ZIX.zf3(datawords, strayDecoder)));
                  postcode = String.valueOf(sba);
               }

               // Pads to three digits, so 7 becomes "007".
               NumberFormat threeDigits = new DecimalFormat("000");
               byte[] threeDigitsDecoder = new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38};
               String country = threeDigits.format((long)ZIX.zf3(datawords, threeDigitsDecoder));
               byte[] serviceDecoder = new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52};
               String service = threeDigits.format((long)ZIX.zf3(datawords, serviceDecoder));
               result.append(ZIX.AQA(10, datawords, 84));
               // This prefix is 7 characters long, so index 9 lies two characters past it.
               if (result.toString().startsWith("[)>\u001e01\u001d")) {
                  result.insert(9, postcode + '\u001d' + country + '\u001d' + service + '\u001d');
               } else {
                  result.insert(0, postcode + '\u001d' + country + '\u001d' + service + '\u001d');
               }
            }

            String resultString = result.toString();
            // The mode number is reported as the error-correction level metadata.
            String ecLevel = String.valueOf(mode);
            kCI decoded = new kCI(resultString, datawords, EMPTY_POINTS, com.il0.zf3.MAXICODE);
            if (ecLevel != null) {
               hiq metadataType = hiq.ERROR_CORRECTION_LEVEL;
               decoded.AQA(metadataType, ecLevel);
            }

            return decoded;
         }
      } else {
         throw NoZ.getNotFoundInstance();
      }
   }

   /**
    * This reader stores nothing per scan in its own fields, so there is nothing to clear.
    */
   @Override
   public final void reset() {
   }
}
