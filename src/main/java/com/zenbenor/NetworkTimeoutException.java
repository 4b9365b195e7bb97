/*
 * Timeout subtype of NetworkException that carries only a message.
 */
package com.zenbenor;

public final class NetworkTimeoutException extends NetworkException {
    public NetworkTimeoutException(String string) {
        super(string);
    }
}
