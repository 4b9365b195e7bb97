package com.common

import com.helper.FormatUtils

/** The Kotlin call form `millis.formatDuration()` of FormatUtils.formatDuration (the share page's VIP time). */
fun Long.formatDuration(): String = FormatUtils.formatDuration(this)
