/*
 * Retrofit service with one GET call for a ranking's films; every request it builds carries the
 * X-CDN header.
 */
package com.api

import com.c.data.XuSimplePage
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.VodCommon
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** Films of one ranking, paged by "next". */
interface RankApi {
    @Headers("X-CDN: 1")
    @GET("vod/rankList")
    fun rankList(@Query("rankingId") rankingId: String, @Query("next") next: String): ApiCall<XuSimplePage<VodCommon>>
}
