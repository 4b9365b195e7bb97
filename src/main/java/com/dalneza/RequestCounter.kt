package com.dalneza

/** The logic-host failure count under the name the withdraw screen uses: CacheLimitInterceptor.logicCount. */
object RequestCounter {
    var errorCount: Int
        get() = CacheLimitInterceptor.logicCount
        set(value) {
            CacheLimitInterceptor.logicCount = value
        }

    /** The same count under the name the games tab uses. */
    var count: Int
        get() = errorCount
        set(value) { errorCount = value }
}
