package com.app.stats

import com.app.core.LimitPolicies
import com.c.data.VideoLoadLog

/** A short video's load log handed on as the full-screen player's are (LimitPolicies.videoLoadLogs). */
object LoadLogReporter {
    fun report(log: VideoLoadLog) = LimitPolicies.videoLoadLogs.post(log)
}
