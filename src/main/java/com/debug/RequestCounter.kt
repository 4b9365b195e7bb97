package com.debug

/**
 * Failed list loads in a row: a failure adds one, a loaded page sets it back (track(0)).
 */
object RequestCounter {
    @JvmStatic
    var count = 0

    @JvmStatic
    fun track(value: Int = count + 1) {
        count = value
    }
}
