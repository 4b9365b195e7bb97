package com.app.update;

/**
 * The update package's log lines (through the app's debug log) and the ad APK setter the ad click
 * listeners call before a check.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message) {
        com.log.Logger2.log(message);
    }

    /** The next check offers the APK at url (an APK ad). */
    public static void setUrl(UpdateChecker checker, String url) {
        UpdateCheckerKt.setUpdateUrl(checker, url);
    }
}
