/*
 * Checked exception that carries only a message.
 */
package com.braralix;

public final class ReedSolomonException extends Exception {

    public ReedSolomonException(String message) {
        super(message);
    }

}
