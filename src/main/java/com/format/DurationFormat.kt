package com.format

/** A short video's length as the feed shows it: seconds as "mm:ss", or "h:mm:ss" from an hour on. */
object DurationFormat {
    @JvmStatic
    fun formatTotalDuration(seconds: Int): String {
        val s = maxOf(seconds, 0)
        return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
    }
}
