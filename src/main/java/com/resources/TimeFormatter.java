package com.resources;

/** A skip time in seconds as the settings panel shows it: the app's TimeFormatter (com.util). */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(int seconds) {
        return com.util.TimeFormatter.INSTANCE.format(seconds);
    }
}
