/*
 * Runnable task that can be stopped.
 */
package com.zenbenor;

public interface Worker<C> extends Runnable {
    void stop();
}
