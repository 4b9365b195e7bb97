package com.helper

/** Kotlin call form of FormatUtils.formatCount (e.g. 12000 as "1.2万"). */
fun Int.formatCount(): String = FormatUtils.formatCount(this)
