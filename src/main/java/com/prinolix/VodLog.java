package com.prinolix;

import com.alvanex.AppLog;

/**
 * The film player's log line, written from its one caller (AdFinishCallback's "ad hide"): it goes
 * to the app's log as AppLog's lines do.
 */
public final class VodLog {
    private VodLog() {
    }

    public static void log(String message) {
        AppLog.log(message);
    }
}
