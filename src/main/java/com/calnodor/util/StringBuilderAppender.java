/*
 * Appends a string and one suffix char to a builder, then returns its full contents.
 */
package com.calnodor.util;

public final class StringBuilderAppender {
public static String appendChar(StringBuilder builder, String value, char suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
}
}
