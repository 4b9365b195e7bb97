package com.buffers;

/**
 * The shared string codec of the table views over a ByteBuffer (com.garvirel.Table makes the one
 * instance on first use).
 */
public class BufferDefaults {
    public static BufferDefaults instance;
}
