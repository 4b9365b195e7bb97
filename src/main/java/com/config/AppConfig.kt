package com.config

import com.c.data.InitData

/** The init data the app runs with (com.app.core.AppConfig.initData), under the names the thread screens call. */
object AppConfig {
    @JvmStatic
    fun current(): InitData = com.app.core.AppConfig.initData

    @JvmStatic
    fun get(): InitData = current()

    /** The same, under the name the short-video tab reads its tabs by. */
    @JvmStatic
    fun getConfig(): InitData = current()

    /** The short-video tabs used when the init data names none (InitData's own default). */
    val defaultVideoTabs: List<com.c.data.TagTab> get() = com.common.VodQueryDefaults.DEFAULT_VIDEO_TABS
}
