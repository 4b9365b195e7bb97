package com.strings;

/** A skip time in seconds as the settings sliders show it: com.util's TimeFormatter under the name its callers import. */
public final class SpeedFormatter {
    private SpeedFormatter() {
    }

    public static String format(int seconds) {
        return com.util.TimeFormatter.INSTANCE.format(seconds);
    }
}
