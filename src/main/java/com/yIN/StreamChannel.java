package com.yIN;

import java.io.IOException;

/**
 * Blocking end point of a connection: reads into and writes from IoBuffers, half-closes each
 * direction, and names its local and remote ends (the members StreamConnection implements).
 */
public interface StreamChannel {
    void shutdownInput();

    void shutdownOutput();

    boolean isInputShutdown();

    boolean isOutputShutdown();

    void close();

    /** Bytes read into buffer, 0 when none, -1 once input is shut. */
    int read(IoBuffer buffer);

    /** Bytes written from buffer, -1 once output is shut. */
    int write(IoBuffer buffer);

    int write(IoBuffer first, IoBuffer second);

    void flush() throws IOException;

    boolean isOpen();

    boolean isBlocking();

    boolean awaitReadable(long millisecs);

    boolean awaitWritable(long millisecs);

    int getTimeout();

    void setTimeout(int timeoutMs);

    String getLocalHostName();

    String getLocalHost();

    int getLocalPort();

    String getRemoteHost();
}
