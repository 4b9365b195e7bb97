/*
 * A callback with one method, run, that takes no arguments and returns nothing.
 */
package com.action;

public interface Action {
    void run();
}
