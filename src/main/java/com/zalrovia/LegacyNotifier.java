/*
 * Deprecated contract with one method, notifyMainThread, which takes no arguments and returns
 * nothing.
 */
package com.zalrovia;

@Deprecated
public interface LegacyNotifier {
    void notifyMainThread();
}
