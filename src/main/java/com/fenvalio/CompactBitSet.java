/*
 * Stores a growable sequence of bits packed 32 to an int. Bit i lives in words[i / 32] at position
 * i % 32, counted from the least significant bit. Callers grow it with appendBit or appendBits,
 * which call ensureCapacity before writing. They read it back with getBit, nextSetBit,
 * nextClearBit and isRangeClear, and the searches treat size as the logical end. reverse flips the
 * order of the first size bits in place, while equals, hashCode and clone work from both size and
 * the whole words array.
 */
package com.fenvalio;

import java.util.Arrays;

public final class CompactBitSet implements Cloneable {

    /**
     * Logical length in bits; words may hold more capacity than this, and the search methods clamp
     * their results to it.
     */
    public int size;
    public int[] words;

    /**
     * Starts with one empty word, so the first 32 appends need no reallocation.
     */
    public CompactBitSet() {
        this.size = 0;
        this.words = new int[1];
    }

    public CompactBitSet(int initSize) {
        this.size = initSize;
        // Rounds up to whole words: initSize 33 gives (33 + 31) / 32 = 2 ints.
        this.words = new int[(size + 31) / 32];
    }

    public CompactBitSet(int[] words, int size) {
        // Keeps the caller's array itself, so later writes through either reference are seen by
        // both.
        this.words = words;
        this.size = size;
    }

    @Override
    public Object clone() {
        // Copies the array so the clone and the original can change independently.
        return new CompactBitSet(this.words.clone(), this.size);
    }

    @Override
    public int hashCode() {
        // Built from the same two parts that equals compares, so equal sets hash alike.
        return 31 * size + Arrays.hashCode(words);
    }

    public boolean getBit(int offset) {
        // offset / 32 picks the word and offset & 0x1F the bit within it, so offset 37 reads bit 5
        // of words[1].
        return (words[offset / 32] & (1 << (offset & 0x1F))) != 0;
    }

    public void setBit(int offset) {
        words[offset / 32] |= 1 << (offset & 0x1F);
    }

    public int nextSetBit(int from) {
        if (from >= size) {
            return size;
        }
        int p = from / 32;
        // Clears the bits below from in the first word; for from = 35, p is 1 and the mask drops
        // bits 0 to 2 of words[1].
        int a = ~((1 << (from & 0x1F)) - 1) & words[p];
        while (0 == a) {
            p++;
            if (p == words.length) {
                return size;
            }
            a = words[p];
        }
        // Converts back to a global index: a lowest set bit at position 3 of word 1 gives 3 + 32 =
        // 35.
        int set = Integer.numberOfTrailingZeros(a) + (p << 5);
        return set > size ? size : set;
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            words[size / 32] |= 1 << (size & 31);
        }
        size++;
    }

    /**
     * Appends the low numBits bits of value, most significant first: value 5 with numBits 3
     * appends 1, 0, 1.
     */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    /**
     * The parameter, not the field, is the bit count needed; the array grows to exactly that many
     * words and the old words are copied over.
     */
    public void ensureCapacity(int size) {
        if (size > words.length * 32) {
            int newSize = (size + 31) / 32;
            int[] newBits = new int[newSize];
            System.arraycopy(words, 0, newBits, 0, words.length);
            words = newBits;
        }
    }

    public void reverse() {
        int[] newBits = new int[words.length];
        // reverse all int's first
        int len = (size - 1) / 32;
        int oldBitsLen = len + 1;
        for (int i = 0; i < oldBitsLen; i++) {
            // Widening to long sign-extends, but every mask keeps only the low 32 bits, so the
            // swaps of 1, 2, 4, 8 and 16 bit groups reverse the word's 32 bits.
            long x = words[i];
            x = ((x >> 1) & 0x55555555L) | ((x & 0x55555555L) << 1);
            x = ((x >> 2) & 0x33333333L) | ((x & 0x33333333L) << 2);
            x = ((x >> 4) & 0x0f0f0f0fL) | ((x & 0x0f0f0f0fL) << 4);
            x = ((x >> 8) & 0x00ff00ffL) | ((x & 0x00ff00ffL) << 8);
            x = ((x >> 16) & 0x0000ffffL) | ((x & 0x0000ffffL) << 16);
            // Writing word i into slot len - i also reverses the word order, so old bit 0 now sits
            // at position oldBitsLen * 32 - 1.
            newBits[len - i] = (int) x;
        }
        // now correct the int's if the bit size isn't a multiple of 32
        if (size != oldBitsLen * 32) {
            // Counts the unused high bits that moved to the bottom: with size 40, oldBitsLen is 2
            // and leftOffset is 24, so shifting down by 24 moves old bit 0 from 63 to 39, which is
            // size - 1.
            int leftOffset = oldBitsLen * 32 - size;
            int tmp = newBits[0] >>> leftOffset;
            for (int i = 1; i < oldBitsLen; i++) {
                int tmp2 = newBits[i];
                newBits[i - 1] = tmp | (tmp2 << (32 - leftOffset));
                tmp = tmp2 >>> leftOffset;
            }
            newBits[oldBitsLen - 1] = tmp;
        }
        this.words = newBits;
    }

    public int nextClearBit(int from) {
        if (from >= size) {
            return size;
        }
        int p = from / 32;
        // Same walk as nextSetBit over the inverted words, so it finds the first zero at or after
        // from.
        int a = ~((1 << (from & 0x1F)) - 1) & ~(words[p]);
        while (0 == a) {
            p++;
            if (p == words.length) {
                return size;
            }
            a = ~(words[p]);
        }
        int set = Integer.numberOfTrailingZeros(a) + (p << 5);
        return set > size ? size : set;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CompactBitSet)) {
            return false;
        }
        CompactBitSet other = (CompactBitSet) o;
        // Needs the same size and arrays of equal length and content, including any bits beyond
        // size.
        return size == other.size && Arrays.equals(words, other.words);
    }

    @Override
    public String toString() {
        // Prints 'X' for set and '.' for clear bits with a space before every group of eight, so
        // the capacity allows one space per 8 bits plus one.
        StringBuilder result = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    public boolean isRangeClear(int start, int end) {
        // end is exclusive and may equal size; a reversed or out-of-range pair throws.
        if (end < start || start < 0 || end > size) {
            throw new IllegalArgumentException();
        }
        if (end == start) {
            return true;  // empty range matches
        }
        end--;          // will be easier to treat this as the last actually set bit -- inclusive
        int firstInt = start / 32;
        int lastInt = end / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : start & 0x1F;
            int lastBit = i < lastInt ? 31 : end & 0x1F;
            // Sets bits firstBit through lastBit: 3 and 7 give 256 - 8 = 248. When lastBit is 31,
            // 2 << 31 overflows to 0, and 0 - (1 << firstBit) still has every bit from firstBit
            // upward set.
            int mask = (2 << lastBit) - (1 << firstBit);
            if ((words[i] & mask) != 0) {
                return false;
            }
        }
        return true;
    }
}
