package com.dalneza

/** The logic-host failure count under the name the trade screens use: CacheLimitInterceptor.logicCount. */
object FailureCounter {
    var count: Int
        get() = CacheLimitInterceptor.logicCount
        set(value) {
            CacheLimitInterceptor.logicCount = value
        }
}
