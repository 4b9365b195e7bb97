package com.util;

/** A screen that takes the events of linkEvent?event= links (EventUriHandler hands each one on). */
public interface EventReceiver {
    void onEvent(String event);
}
