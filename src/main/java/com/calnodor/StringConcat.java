package com.calnodor;

/**
 * StringConcat.builder(parts...): a StringBuilder that already holds the parts, for a log line to be appended to.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** The parts joined into one string (com.calsato.ManifestChecker's message). */
    public static String concat(Object... parts) {
        return builder(parts).toString();
    }
}
