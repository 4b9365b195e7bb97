package com.dalneza

/** The failed-request count (CacheLimitInterceptor.logicCount) under the name the trade log reads. */
object XuInit {
    var errorCount: Int
        get() = CacheLimitInterceptor.logicCount
        set(value) { CacheLimitInterceptor.logicCount = value }
}
