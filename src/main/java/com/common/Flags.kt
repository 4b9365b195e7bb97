package com.common

import com.helper.FormatUtils

/** Kotlin call form of FormatUtils.hasFlag: true when the value shares a bit with flag. */
fun Int.hasFlag(flag: Int): Boolean = FormatUtils.hasFlag(this, flag)
