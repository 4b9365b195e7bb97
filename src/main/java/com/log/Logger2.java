package com.log;

import android.util.Log;

/**
 * The app's debug log: every call writes one line to logcat under the tag "Logger2". The
 * variants differ only in level (info) or in how the caller built the line.
 */
public final class Logger2 {
    private static final String TAG = "Logger2";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** The prefix and the value as one line (the group page's select-all box). */
    public static void log(StringBuilder prefix, Object value) {
        log(prefix.append(value).toString());
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logNormal(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logBuilderDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void xu(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** Appends the value to the prefix and logs the whole line. */
    public static void appendAndLog(StringBuilder prefix, Object value) {
        log(prefix.append(value).toString());
    }
}
