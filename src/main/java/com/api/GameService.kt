/*
 * Retrofit endpoints for the home game list, contact URLs, app config and a per-game login, each
 * returned as a Call that the caller must execute or enqueue.
 */
package com.api

import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.sb.data.Game
import com.solrenix.film.sb.data.GameConfig
import com.solrenix.film.sb.data.GameInfo
import com.solrenix.film.sb.data.ItemKeFu
import retrofit2.http.GET
import retrofit2.http.Query

interface GameService {

    @GET("home")
    fun listGames(): ApiCall<XuSimpleResult<List<Game>>>

    @GET("config/keFuUrls")
    fun listContactUrls(): ApiCall<XuSimpleResult<List<ItemKeFu>>>

    /**
     * Unlike the other endpoints here, the body is parsed straight into GameConfig with no
     * XuSimpleResult wrapper.
     */
    @GET("config/appConfig")
    fun fetchAppConfig(): ApiCall<GameConfig>

    @GET("game/login")
    fun login(@Query("gameId") gameId: String): ApiCall<XuSimpleResult<GameInfo>>
}
