/*
 * Grid of bytes addressed as x across and y down, stored row by row so every access reads
 * bytes[y][x]. RunPenalty scans it along rows or columns, and toString renders cells 0 and 1 as
 * digits and any other value as blanks.
 */
package com.gallarel;

public final class ByteMatrix {
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first, so the outer array has height entries of width bytes each.
        bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        // Two characters per cell plus slack for newlines; this is only the starting capacity, and
        // the builder grows if rows need more.
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] bytesY = bytes[y];
            for (int x = 0; x < width; ++x) {
                switch (bytesY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    // Any value other than 0 or 1 prints as two spaces, keeping the columns
                    // aligned.
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

    public final void set(int x, int y, int value) {
        // The int is narrowed to a byte, so only its low eight bits survive: 257 is stored as 1.
        bytes[y][x] = (byte) value;
    }

    public final void setBoolean(int x, int y, boolean value) {
        bytes[y][x] = value ? (byte) 1 : (byte) 0;
    }

    public final byte get(int x, int y) {
        return bytes[y][x];
    }
}
