/*
 * Wraps a connected java.net.Socket as a blocking stream channel: the socket's streams go to the
 * StreamConnection base, and the local and remote addresses are fixed at construction. For a plain
 * socket, half-close calls act on the socket itself and close it once both directions are shut.
 * For an SSLSocket, which does not support half-close, they use the base class's shutdown flags
 * instead. Checked I/O errors come back unchecked through sneakyThrow. The timeout field mirrors
 * the socket's SO_TIMEOUT, so setTimeout can skip redundant socket calls.
 */
package com.evreLix;

import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocket;

public class SocketConnection extends StreamConnection {
    public static final Logger LOG = Log.getLogger(SocketConnection.class
            .getName());
    public final InetSocketAddress localAddress;
    public final InetSocketAddress remoteAddress;
    public final Socket socket;

    /**
     * Adopts whatever SO_TIMEOUT the socket already has as the cached timeout, so a later
     * setTimeout with the same value leaves the socket untouched.
     */
    public SocketConnection(Socket connected) throws IOException {
        super(connected.getInputStream(), connected.getOutputStream());
        socket = connected;
        localAddress = (InetSocketAddress) connected.getLocalSocketAddress();
        remoteAddress = (InetSocketAddress) connected.getRemoteSocketAddress();
        timeout = connected.getSoTimeout();
    }

    public SocketConnection(Socket connected, int soTimeout) throws IOException {
        super(connected.getInputStream(), connected.getOutputStream());
        socket = connected;
        localAddress = (InetSocketAddress) connected.getLocalSocketAddress();
        remoteAddress = (InetSocketAddress) connected.getRemoteSocketAddress();
        // A zero or negative value becomes 0 on the socket, meaning reads wait without limit. The
        // field still keeps the raw value, so with -5 the socket gets 0 but timeout holds -5.
        if (soTimeout > 0) {
            connected.setSoTimeout(soTimeout);
        } else {
            connected.setSoTimeout(0);
        }
        timeout = soTimeout;
    }

    @Override
    public final void shutdownInput() {
        // SSL sockets only get the base flag, and the base closes the input stream once output is
        // also shut.
        if (socket instanceof SSLSocket) {
            super.shutdownInput();
        } else if (!socket.isClosed()) {
            if (!socket.isInputShutdown()) {
                try {
                    socket.shutdownInput();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            // Once both directions are shut the socket is closed, so it is released without a
            // separate close() call.
            if (socket.isOutputShutdown()) {
                try {
                    socket.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    @Override
    public final boolean isOpen() {
        // The base check turns false after close() nulls input, and the socket check covers closes
        // done directly on the socket.
        return super.isOpen() && socket != null && !socket.isClosed();
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        // Clearing the streams makes the base read and write return 0 and makes isOpen false.
        input = null;
        output = null;
    }

    @Override
    public final void shutdownOutput() {
        if (socket instanceof SSLSocket) {
            super.shutdownOutput();
        } else if (!socket.isClosed()) {
            if (!socket.isOutputShutdown()) {
                try {
                    socket.shutdownOutput();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            if (socket.isInputShutdown()) {
                try {
                    socket.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return localAddress + " <--> " + remoteAddress;
    }

    @Override
    public final int getLocalPort() {
        // An unbound socket has no local address, which is reported as port -1.
        return localAddress == null ? -1 : localAddress.getPort();
    }

    @Override
    public final String getLocalHost() {
        return (localAddress != null && localAddress.getAddress() != null &&
                !localAddress.getAddress().isAnyLocalAddress()) ? localAddress
                .getAddress().getHostAddress() : "0.0.0.0";
    }

    @Override
    public final String getLocalHostName() {
        // getCanonicalHostName may trigger a reverse name lookup on each call.
        return (localAddress != null && localAddress.getAddress() != null &&
                !localAddress.getAddress().isAnyLocalAddress()) ? localAddress
                .getAddress().getCanonicalHostName() : "0.0.0.0";
    }

    @Override
    public final String getRemoteHost() {
        // Null when the socket was never connected or the remote address has no resolved
        // InetAddress.
        return remoteAddress == null ? null : (remoteAddress.getAddress() == null
                ? null : remoteAddress.getAddress().getHostAddress());
    }

    @Override
    public final boolean isInputShutdown() {
        // A closed plain socket counts as shut even if shutdownInput was never called.
        return socket instanceof SSLSocket ? inputShutdown : socket.isClosed() || socket.isInputShutdown();
    }

    @Override
    public final boolean isOutputShutdown() {
        return socket instanceof SSLSocket ? outputShutdown : socket.isClosed() || socket.isOutputShutdown();
    }

    @Override
    public final void closeInput() throws IOException {
        try {
            // The check comes first, so repeated calls do not attempt a second shutdown.
            if (!isInputShutdown()) {
                shutdownInput();
            }
        } catch (Exception e) {
            // shutdownInput rethrows I/O errors unchecked
            if (!(e instanceof IOException)) {
                throw e;
            }
            // An I/O failure during shutdown is logged, and the whole socket is then closed as a
            // fallback instead of propagating the failure.
            LOG.warn(e);
            socket.close();
        }
    }

    @Override
    public final void setTimeout(int timeoutMs) {
        // The comparison is against the cached field, not the socket, so a change made directly on
        // the socket is not seen here.
        if (timeoutMs != timeout) {
            try {
                if (timeoutMs > 0) {
                    socket.setSoTimeout(timeoutMs);
                } else {
                    socket.setSoTimeout(0);
                }
            } catch (SocketException e) {
                throw sneakyThrow(e);
            }
        }
        timeout = timeoutMs;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so the cast is erased and the
        // original throwable propagates unchanged; the RuntimeException return type only lets
        // callers write "throw sneakyThrow(e)" so that flow analysis ends there.
        throw (T) thrown;
    }
}
