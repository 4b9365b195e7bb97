package com.api

import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.VodDanmakuContent
import retrofit2.Call as ApiCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Sends one danmaku at the player's position (ms) in an episode; the answer is the danmaku to show. */
interface DanmakuApi {
    @FormUrlEncoded
    @POST("vod/danmaku")
    fun postDanmaku(
        @Field("vodId") vodId: String,
        @Field("content") content: String,
        @Field("playTime") playTime: Long,
        @Field("episodeId") episodeId: String,
        @Field("episodeIndex") episodeIndex: Int,
        @Field("title") title: String
    ): ApiCall<XuSimpleNullResult<VodDanmakuContent>>
}
