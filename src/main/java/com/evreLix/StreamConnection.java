/*
 * Adapts an InputStream and OutputStream pair to the blocking StreamChannel interface, moving
 * bytes in and out through IoBuffer. Each direction is shut by setting a flag, and the underlying
 * stream is closed only when the opposite direction is already shut. close() nulls both streams,
 * after which read and write return 0 and isOpen is false. The wait methods always return true
 * because every operation blocks.
 */
package com.evreLix;

import com.yIN.IoBuffer;
import com.yIN.StreamChannel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;

public class StreamConnection implements StreamChannel {
    /**
     * Null after close(); isOpen and the read and write paths all test this.
     */
    public InputStream input;
    public OutputStream output;
    /**
     * Only stored here; the socket subclass applies it to the socket.
     */
    public int timeout;
    // 发送关闭
    public boolean outputShutdown;
    // 接受关闭
    public boolean inputShutdown;

    public StreamConnection(InputStream in, OutputStream out) {
        input = in;
        output = out;
    }

    @Override
    public void shutdownInput() {
        try {
            // The flag is set before any close, so read returns -1 from now on even while the
            // stream itself stays open.
            inputShutdown = true;
            if (outputShutdown && input != null) {
                input.close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean awaitReadable(long millisecs) {
        // Blocking streams never need to wait for readiness, so callers proceed straight to read.
        return true;
    }

    @Override
    public void close() {
        try {
            if (input != null) {
                // Each stream is nulled only after its own close succeeds. If input.close throws,
                // output is left open and input stays non-null.
                input.close();
                input = null;
            }
            if (output != null) {
                output.close();
                output = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int read(IoBuffer buffer) {
        try {
            // Don't try to read from closed input
            if (inputShutdown) {
                return -1;
            }

            // After close() there is no stream, so 0 is returned rather than an end-of-stream
            // value.
            if (input == null) {
                return 0;
            } else {
                // The space left in the buffer caps the read, so nothing is read beyond the
                // buffer's current capacity.
                int filled = buffer.capacityLeft();
                if (filled <= 0) {
                    // A full buffer that cannot grow is an error
                    if (!buffer.isAutoExpanding()) {
                        throw new IOException("FULL");
                    }
                    return 0;
                } else {
                    try {
                        int rc = buffer.readFrom(input, filled);
                        // A negative count marks the input as shut, so later reads return -1
                        // without touching the stream.
                        if (rc < 0) {
                            shutdownInput();
                        }
                        return rc;
                    } catch (SocketTimeoutException e) {
                        // 读取超时关闭连接
                        closeInput();
                        return -1;
                    }
                }
            }
        } catch (Throwable t) {
            // Every failure, including the "FULL" IOException thrown above, leaves the method
            // unchecked.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int write(IoBuffer stream) {
        if (outputShutdown) {
            // -1 signals that output was shut, while 0 below signals that the connection was
            // closed.
            return -1;
        }

        if (output == null) {
            return 0;
        }

        int l = stream.length();
        if (l > 0) {
            // The whole buffer is written in one blocking call, so the full length is reported. A
            // 10-byte buffer returns 10.
            stream.writeTo(output);
        }
        // Non-retainable buffers are emptied so the same bytes are not sent twice; retainable ones
        // keep their contents for the caller.
        if (!stream.isRetainable()) {
            stream.clear();
        }
        return l;
    }

    @Override
    public boolean isOpen() {
        return input != null;
    }

    @Override
    public void setTimeout(int timeoutMs) {
        timeout = timeoutMs;
    }

    @Override
    public final int getTimeout() {
        return timeout;
    }

    @Override
    public final int write(IoBuffer gather1, IoBuffer gather2) {
        int written = 0;
        int expect;

        // A short write of the first buffer stops the gather before the second is tried.
        if (gather1 != null && (expect = gather1.length()) > 0) {
            written += write(gather1);

            if (written < expect) {
                return written;
            }
        }

        if (gather2 != null && gather2.length() > 0) {
            int amt = write(gather2);

            if (amt < 0) {
                // If the second write fails after the first succeeded, the first's count is
                // returned. For example, 5 bytes from the first buffer followed by -1 gives 5,
                // while an empty first buffer passes the -1 through.
                return written > 0 ? written : amt;
            }

            written += amt;
        }
        return written;
    }

    @Override
    public boolean isInputShutdown() {
        return inputShutdown;
    }

    @Override
    public boolean isOutputShutdown() {
        return outputShutdown;
    }

    @Override
    public final void flush() throws IOException {
        // Flushing after close() does nothing instead of failing.
        if (output != null)
            output.flush();
    }

    @Override
    public String getLocalHostName() {
        // The stream-only base has no addresses, so null and 0 are returned; the socket subclass
        // overrides these.
        return null;
    }

    @Override
    public String getLocalHost() {
        return null;
    }

    @Override
    public int getLocalPort() {
        return 0;
    }

    @Override
    public String getRemoteHost() {
        return null;
    }

    @Override
    public void shutdownOutput() {
        try {
            outputShutdown = true;

            // The output stream is closed only when input is already shut, mirroring
            // shutdownInput.
            if (inputShutdown && output != null) {
                output.close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public final boolean awaitWritable(long millisecs) {
        return true;
    }

    /**
     * Unlike shutdownInput, the input stream is closed immediately, whatever the state of output.
     */
    public void closeInput() throws IOException {
        inputShutdown = true;
        if (input != null) {
            input.close();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
