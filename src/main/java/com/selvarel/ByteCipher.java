/*
 * Reed-Solomon error correction over a byte buffer using ZXing's decoder on the MaxiCode
 * 64-element field. transform copies a slice, or one interleaved half of it, into int codewords,
 * corrects them in place, and writes the data bytes back.
 */
package com.selvarel;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ByteCipher {
    public final ReedSolomonDecoder cipher = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    // Corrects the codewords in place; parity 0 uses every byte, 1 only even positions, 2 only odd positions.
    public final void transform(byte[] payload, int offset, int length, int eccBytes, int parity) throws ChecksumException {
        int total = length + eccBytes;
        // With parity 1 or 2 only half the slice is used: 12 data and 8 ECC bytes give 10 words,
        // taken from indexes 0,2,…,18 or 1,3,…,19, and the ECC count is halved to 4.
        int[] words = new int[total / (parity == 0 ? 1 : 2)];
        for (int i = 0; i < total; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                int word = i / (parity == 0 ? 1 : 2);
                words[word] = payload[i + offset] & 0xff;
            }
        }
        try {
            cipher.decode(words, eccBytes / (parity == 0 ? 1 : 2));
        } catch (ReedSolomonException exception) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only the first length positions are written back; corrected ECC words stay in the local
        // array.
        for (int i = 0; i < length; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                int word = i / (parity == 0 ? 1 : 2);
                payload[i + offset] = (byte) words[word];
            }
        }
    }
}
