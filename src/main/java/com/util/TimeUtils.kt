package com.util

import com.helper.FormatUtils

/** A duration's text (FormatUtils.formatDuration) under the mine tab's name. */
object TimeUtils {
    fun formatDuration(duration: Long): String = FormatUtils.formatDuration(duration)
}
