package com.alvanex;

/** The app log under the name the ad code calls; writes through com.log.Logger2. */
public final class AppLog {
    public static void log(String message) {
        com.log.Logger2.log(message);
    }
}
