/*
 * Converts between bytes and uppercase hex text, and builds a "$"-rooted path from parallel arrays
 * of types, keys and indexes; the static methods share no state.
 */
package com.alvotec;

import com.garvirel.LookupTable;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class HexCodec {
    public static final int[] emptyInts = new int[0];
    public static final byte lookupByte(char c) { return c < '~' ? LookupTable.values[c] : (byte)0; }
    public static byte[] hexToBytes(String hex) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // Whitespace is dropped before pairing, so "a f" is read as "af".
        for (byte ch : hex.getBytes()) if (!Character.isWhitespace((char)ch)) b.write(ch);
        byte[] data = b.toByteArray();
        // Each byte needs two hex digits, so an odd count such as "ABC" returns null.
        if (data.length % 2 != 0) return null;
        b.reset(); DataOutputStream o = new DataOutputStream(b);
        for (int i=0;i<data.length;i+=2)
            try {
                byte first = (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase((char)data[i]));
                byte second = (byte) "0123456789ABCDEF".indexOf(Character.toUpperCase((char)data[i+1]));
                // For "af": first is 10, second is 15, and (10 << 4) + 15 = 175, which is written
                // as byte 0xAF.
                o.writeByte((first << 4) + (second & 0xff));
            } catch (IOException e) {}
        return b.toByteArray();
    }
    public static String buildPath(int size, int[] types, String[] key, int[] index) {
        StringBuilder path = new StringBuilder("$");
        for (int i=0;i<size;i++) {
            // Types 1 and 2 add "[index]", and types 3 to 5 add "." plus any non-null key, so
            // types {1,3} with index[0]=0 and key[1]="name" give "$[0].name".
            switch (types[i]) {
                case 1:
                case 2:
                    path.append('[').append(index[i]).append(']');
                    break;
                case 3: case 4: case 5:
                    path.append('.');
                    if (key[i] != null) path.append(key[i]);
            }
        }
        return path.toString();
    }
    public static String bytesToHex(final byte[] bytes) {
        final String HEXES = "0123456789ABCDEF";
        final ByteArrayOutputStream result = new ByteArrayOutputStream();
        for (final byte aByte : bytes) {
            // Masking makes byte -81 read as 175, so 175 >> 4 = 10 gives 'A' and 175 & 0x0F = 15
            // gives 'F'.
            final short uint = (short)(aByte&0xFF);
            result.write(HEXES.charAt((byte)(uint >> 4)));
            result.write(HEXES.charAt((byte)(uint & 0x0F)));
        }
        return result.toString();
    }
}
