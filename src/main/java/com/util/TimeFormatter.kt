package com.util

import com.format.DurationFormat

/** A play position in seconds as "mm:ss", or "h:mm:ss" from an hour on. */
object TimeFormatter {
    @JvmStatic
    fun format(seconds: Int): String = DurationFormat.formatTotalDuration(seconds)
}
