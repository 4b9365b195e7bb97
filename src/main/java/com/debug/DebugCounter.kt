package com.debug

import com.jalrodor.CdnRetryInterceptor

/** The failed-refresh count (CdnRetryInterceptor.logicFailCount) under the name the article list ticks. */
object DebugCounter {
    /** Sets the count (a refresh that got an answer: 0). */
    @JvmStatic
    fun tick(count: Int) {
        CdnRetryInterceptor.logicFailCount = count
    }

    /** One more failed refresh. */
    @JvmStatic
    fun tick() {
        CdnRetryInterceptor.logicFailCount++
    }
}
