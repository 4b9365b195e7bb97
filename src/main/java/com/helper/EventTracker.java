package com.helper;

import android.util.Log;

/**
 * Stand-in for the app's analytics tracker (an outside service): events are written to the log,
 * nothing is sent.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(String event) {
        Log.i("EventTracker", event);
    }

    public static void trackLogin() {
        trackEvent("login");
    }
}
