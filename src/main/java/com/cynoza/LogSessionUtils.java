/*
 * Compares a log session id with any object through the id's own equals, so id1 must not be null.
 */
package com.cynoza;

import android.media.metrics.LogSessionId;

public final class LogSessionUtils {
    public static boolean sessionIdEquals(LogSessionId id1, Object id2) {
        return id1.equals(id2);
    }
}
