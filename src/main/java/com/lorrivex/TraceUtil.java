/*
 * Reports whether Android system tracing is currently active, through Trace.isEnabled.
 */
package com.lorrivex;

import android.os.Trace;

public final class TraceUtil {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
