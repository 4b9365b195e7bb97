package com.pelnemex

import android.app.Application
import com.pelnemex.format.DateTimeFormatUtils

/** Kotlin call form of DateTimeFormatUtils.formatTimeAgo ("刚刚", "3分钟前" …). */
fun Long.toTimeAgo(application: Application): String = DateTimeFormatUtils.formatTimeAgo(this, application)
