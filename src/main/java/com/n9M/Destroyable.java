/*
 * Contract whose destroy LifecycleManager calls on enabled entries, newest first.
 */
package com.n9M;

public interface Destroyable {
    void destroy();
}
