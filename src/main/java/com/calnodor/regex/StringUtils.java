package com.calnodor.regex;

/** Null-safe string checks used by the screens. */
public final class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** Replaces every occurrence of target, taken literally. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** Not a whole number (empty, or holding anything but digits after an optional sign). */
    public static boolean isInvalidNumber(String text) {
        return text == null || !text.matches("[-+]?\\d+");
    }
}
