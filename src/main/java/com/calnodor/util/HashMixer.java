/*
 * Adds an offset to a string's hash code, then multiplies; int overflow wraps.
 */
package com.calnodor.util;

public final class HashMixer {
public static int hashMix(String value, int offset, int multiplier) {
    return (value.hashCode() + offset) * multiplier;
}
}
