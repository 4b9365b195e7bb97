package com.records

import com.log.Logger2

/** Log lines of the recommended-blocks load: the message followed by the failure count. */
object PlayRecordState {
    fun log(message: StringBuilder, count: Int) = Logger2.log(message.append(count).toString())
}
