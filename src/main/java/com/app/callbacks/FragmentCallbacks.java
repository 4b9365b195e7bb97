/*
 * Declares a single callback with no arguments and no result, run through execute.
 */
package com.app.callbacks;

public interface FragmentCallbacks {
    void execute();
}
