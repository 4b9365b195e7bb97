package com.formatting;

import java.util.Arrays;

/** String.format over the first count arguments (the settings panel's labels); the last argument only names the call. */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static String format(Object[] args, int count, String template, String label) {
        return String.format(template, Arrays.copyOf(args, count));
    }
}
