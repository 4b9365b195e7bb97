package com.account

import com.app.core.AppConfig

/** Settings of the start-up config's "config" map that the mine tab reads (the invite link, the scan entry's mode). */
class AppSettings private constructor() {
    fun inviteLink(): String = AppConfig.initData.config["inviteLink"] as? String ?: ""

    fun scanLoginMode(): Int = (AppConfig.initData.config["scanLoginMode"] as? Number)?.toInt() ?: 0

    companion object {
        val instance = AppSettings()
    }
}
