package com.app.core

/**
 * The start-up config's playback values under the names the film screens read, each read as AppConfig's own
 * getters read theirs (the property's override, else its default).
 */
object PlayConfig {
    private fun <T> read(property: AppConfig.ConfigProperty<T>, index: Int): T =
        property.getValue(AppConfig.INSTANCE, AppConfig.propertyRefs[index])

    /** 电视播放: 1 shows the TV entry and its guide. */
    val tvSwitch: Int get() = AppConfig.INSTANCE.tvConnectPlayDisplay
    val tvHelpUrl: String get() = read(AppConfig.tvConnectPlayHelpUrl, 10)
    val loadingTip: String get() = read(AppConfig.playTip, 7)
    val loadTimeoutSeconds: Long get() = read(AppConfig.playLoadTimeout, 12).toLong()
    /** The break reminder after this many minutes without a touch. */
    val reminderMinutes: Int get() = read(AppConfig.playScreenTimeout, 13).toInt()
    /** 1 turns the bullet comments on. */
    val danmakuMode: Int get() = read(AppConfig.openDanmaku, 14).toInt()
    val danmakuSeekMinutes: Int get() = read(AppConfig.danmakuSeek, 15).toInt()
    val statusBarColor: Int get() = AppConfig.darkBackgroundColor
    val navigationBarColor: Int get() = AppConfig.lightTextColor
}
