// Stand-in for JeffMony VideoDownloader's VideoStorageUtils, not the real library: byte counts as text.
package com.jeffmony.downloader.utils;

import java.util.Locale;

public final class VideoStorageUtils {
    private VideoStorageUtils() {
    }

    public static String getSizeStr(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
