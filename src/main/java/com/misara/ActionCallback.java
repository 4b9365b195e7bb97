/*
 * Single-method callback whose execute takes no arguments and returns nothing.
 */
package com.misara;

public interface ActionCallback {
    void execute();
}
