/*
 * Contract the dispatcher calls: isLoggable decides whether flush runs for a dispatch.
 */
package com.alvanex;

public interface LogSink {
    boolean isLoggable();
    void flush();
}
