package com.yIN;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Byte buffer that a StreamChannel reads into and writes out (the members StreamConnection calls).
 */
public interface IoBuffer {
    /** Room left before the buffer is full. */
    int capacityLeft();

    /** True when a full buffer grows instead of refusing more bytes. */
    boolean isAutoExpanding();

    /** Reads at most max bytes from in; -1 at end of stream. */
    int readFrom(InputStream in, int max) throws IOException;

    /** Bytes held, ready to be written. */
    int length();

    /** Writes the held bytes to out. */
    void writeTo(OutputStream out);

    /** True when the bytes stay in the buffer after a write. */
    boolean isRetainable();

    void clear();
}
