package com.common

import com.app.core.LimitPolicies

/** The cinema log streams (LimitPolicies) under the names the live room reports to. */
object LogReporter {
    /** A source's load result (time to first frame, or the failure). */
    val loadLogs get() = LimitPolicies.cinemaLoadLogs
    /** Watching time in a room. */
    val cinemaLogs get() = LimitPolicies.cinemaLogs
}

