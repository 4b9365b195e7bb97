package com.events;

/**
 * A callback handed one result (its one implementer, com.listeners.PlaybackPositionCallback, reads
 * none of it). Written from that implementer.
 */
public interface ResultListener {
    void onResult(Object result);
}
