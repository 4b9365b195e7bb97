package com.alvanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static entry point; every call goes through the one shared dispatcher below.
 */
public final class Logger2 {
    @NonNull
    public static final LogDispatcher sharedLogger = new LogDispatcher();

    public static void info(@NonNull String message, @Nullable Object... arguments) {
        // 4 is the android.util.Log.INFO priority
        sharedLogger.log(4, message, arguments);
    }

    /** Logs a screen's start (the name the netflix home page calls). */
    public static void trace(@NonNull String message) {
        info(message);
    }

    /** Logs an error (6 is android.util.Log.ERROR; the video report's failure calls it). */
    public static void error(@NonNull String message) {
        sharedLogger.log(6, message);
    }
}
