/*
 * Holds two mutable values of one type; ValueCallback2 reuses a single instance to pass
 * interpolation endpoints to getValue.
 */
package com.nordavex;

public final class MutablePair<T> {
    public T first;
    public T second;
}
