/*
 * Holds an integer ecLevel together with a byte array, both stored as given.
 */
package com.brasalor;

public final class EcBlockSpec {
    public final int ecLevel;
    public final byte[] bytes;

    public EcBlockSpec(int ecLevel, byte[] bytes) {
        this.ecLevel = ecLevel;
        this.bytes = bytes;
    }
}
