package com.c;

import java.security.MessageDigest;
import java.util.Base64;

/**
 * Stand-in for the app's native library (libNativeUtil, not available as source): the same static
 * calls, plain Java. Digests are MD5; the transforms undo the stub server's encoding, a Base64 text
 * of the bytes XOR-ed with a repeating key (see stubs/PROTOCOL.md). A text that is not Base64 gives
 * null, as the native calls do for data they can't decode.
 */
public final class NativeUtil {
    private static final byte[] KEY = "film".getBytes();

    private NativeUtil() {
    }

    /** MD5 digest for the api client's sign. */
    public static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** MD5 digest for the game client's sign. */
    public static byte[] gmd5(byte[] data) {
        return md5(data);
    }

    /** Decodes an api response body. */
    public static byte[] m11(byte[] data) {
        return unmask(data, 0);
    }

    /** Decodes a game response body. */
    public static byte[] g11(byte[] data) {
        return unmask(data, 0);
    }

    /** Decodes an image body; the request's imageIndex shifts the key. */
    public static byte[] m12(int index, byte[] data) {
        return unmask(data, index);
    }

    /** Decodes a line entry (already Base64-decoded by the caller): XOR only. */
    public static byte[] decode(byte[] data) {
        return data == null ? null : xor(data, 0);
    }

    private static byte[] unmask(byte[] data, int shift) {
        if (data == null) return null;
        try {
            return xor(Base64.getDecoder().decode(data), shift);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] xor(byte[] data, int shift) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) out[i] = (byte) (data[i] ^ KEY[(i + shift) % KEY.length]);
        return out;
    }
}
