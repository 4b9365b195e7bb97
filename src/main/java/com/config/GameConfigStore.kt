package com.config

import com.game.account.GameConfigCache
import com.solrenix.film.sb.data.GameConfig

/** The stored game config (GameConfigCache) under the name the trade tip dialog reads. */
object GameConfigStore {
    @JvmStatic
    fun getConfig(): GameConfig? = GameConfigCache.loadConfig()
}
