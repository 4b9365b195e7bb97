package com.textlog;

import android.util.Log;

/**
 * Debug log of a built message followed by a flag, e.g. "... | has=true".
 */
public final class TextLog {
    private TextLog() {
    }

    public static void logWithFlag(StringBuilder message, boolean flag) {
        Log.d("TextLog", message.append(flag).toString());
    }
}
