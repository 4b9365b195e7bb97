package com.config

import com.c.data.InitData

/** The init data the app runs with (com.app.core.AppConfig.initData), under the names the thread screens call. */
object AppConfig {
    @JvmStatic
    fun current(): InitData = com.app.core.AppConfig.initData

    @JvmStatic
    fun get(): InitData = current()
}
