/*
 * Deprecated contract with one method, runAsync, which takes no arguments and returns nothing.
 */
package com.zalrovia;

@Deprecated
public interface LegacyRunnable {
    void runAsync();
}
