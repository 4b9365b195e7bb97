/*
 * Appends a list's string form and one suffix char to a builder, then returns the builder's whole
 * contents.
 */
package com.calnodor.util;

import java.util.List;

public final class ListAppender {
public static String appendList(StringBuilder builder, List list, char suffix) {
    builder.append(list);
    builder.append(suffix);
    return builder.toString();
}
}
