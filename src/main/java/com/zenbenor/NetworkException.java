/*
 * Unchecked base exception for network failures, with an optional cause.
 */
package com.zenbenor;

public class NetworkException extends RuntimeException {
    public NetworkException(String string) {
        super(string);
    }

    public NetworkException(String string, Throwable cause) {
        super(string, cause);
    }
}
