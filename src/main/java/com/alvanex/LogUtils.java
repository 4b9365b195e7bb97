package com.alvanex;

import android.util.Log;

/** Warnings of the image and font asset holders (com.image.assets), to the system log. */
public final class LogUtils {
    public static void warning(String message) {
        Log.w("LogUtils", message);
    }
}
