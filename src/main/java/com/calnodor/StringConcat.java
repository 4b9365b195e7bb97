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
}
