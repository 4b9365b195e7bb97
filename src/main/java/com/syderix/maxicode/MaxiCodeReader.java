/*
 * Reads a MaxiCode symbol that fills a clean, unrotated image. It finds the bounding box of all
 * black pixels, samples a grid of 33 rows by 30 columns of modules from it, and hands that grid to
 * ZXing's MaxiCode decoder. This path runs only with the PURE_BARCODE hint; without the hint, or
 * with no black pixel, decoding fails with NotFoundException. The result carries no corner points
 * and adds the error-correction level as metadata when the decoder reports one.
 */
package com.syderix.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements Reader {
   public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
   public final Decoder reedSolomonDecoder = new Decoder();

   @Override
   public final Result decode(BinaryBitmap bk) throws NotFoundException, FormatException, ChecksumException {
      // With no hints PURE_BARCODE is absent, so this overload always throws NotFoundException.
      return decode(bk, null);
   }

   @Override
   public final Result decode(BinaryBitmap bk, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException, ChecksumException {
      if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
         BitMatrix matrix = bk.getBlackMatrix();

         // Bounding box of all set bits
         int minX = matrix.getWidth();
         // Minimums start past the far edge and maximums at -1, so an image with no set bit leaves
         // each max below its min.
         int height = matrix.getHeight();
         int maxY = -1;
         int minY = height;
         int maxX = -1;

         for(int y = 0; y < height; ++y) {
            for(int x = 0; x < matrix.getRowSize(); ++x) {
               int offset = y * matrix.getRowSize() + x;
               // Each entry is a 32-pixel word, so x walks words rather than pixels.
               int theBits = matrix.getRow(y, null).getBitArray()[x];
               if (theBits != 0) {
                  if (y < minY) {
                     minY = y;
                  }

                  if (y > maxY) {
                     maxY = y;
                  }

                  int xOffset = x << 5;
                  int bit;

                  // Finds the lowest set bit, because shifting left by 31 - bit keeps only bits 0
                  // to bit; for example, 0b1000 stops at bit 3.
                  for(bit = 0; theBits << 31 - bit == 0; ++bit) {
                  }

                  if (xOffset + bit < minX) {
                     minX = xOffset + bit;
                  }

                  // Finds the highest set bit by shifting right until nothing is left above it.
                  for(bit = 31; theBits >>> bit == 0; --bit) {
                  }

                  if (xOffset + bit > maxX) {
                     maxX = xOffset + bit;
                  }
               }
            }
         }
         int[] enclosingRectangle = null;
         if (!(maxX < minX) && !(maxY < minY)) {
            enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
         }

         if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
         } else {
            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height2 = enclosingRectangle[3];
            BitMatrix bits = new BitMatrix(30, 33);

            // Samples the 33x30 grid; odd rows are shifted by half a module
            for(int y = 0; y < 33; ++y) {
               // Samples the centre of each module; for example, height2 66 at y 0 gives top + 1.
               int iy = top + (y * height2 + height2 / 2) / 33;

               for(int x = 0; x < 30; ++x) {
                  // For example, with width 60, column 0 maps to left + 1 on row 0 and to left + 2
                  // on row 1.
                  int ix = left + (x * width + width / 2 + (y & 1) * width / 2) / 30;
                  if (matrix.get(ix, iy)) {
                     // 30 columns fit in one int, so row y holds column x at bit x.
                     bits.set(x, y);
                  }
               }
            }

            // Codewords, error correction and the message by mode (2 to 5) come from ZXing's decoder.
            DecoderResult decoderResult = this.reedSolomonDecoder.decode(bits, map);
            String resultString = decoderResult.getText();
            String ecLevel = decoderResult.getECLevel();
            Result decoded = new Result(resultString, decoderResult.getRawBytes(), EMPTY_POINTS, BarcodeFormat.MAXICODE);
            if (ecLevel != null) {
               ResultMetadataType metadataType = ResultMetadataType.ERROR_CORRECTION_LEVEL;
               decoded.putMetadata(metadataType, ecLevel);
            }

            return decoded;
         }
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   /**
    * No field changes between calls, so there is nothing to clear.
    */
   @Override
   public final void reset() {
   }
}
