/*
 * Retrofit service with one GET call that passes the year as a string query value with the paging
 * cursor and adds the fixed X-CDN header.
 */
package com.api

import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.VodReleaseHome
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** Release calendar of a year, paged by "next". */
interface ReleaseApi {
    @Headers("X-CDN: 1")
    @GET("vod/releases")
    fun getReleases(@Query("year") year: String, @Query("next") next: String): ApiCall<XuSimpleResult<VodReleaseHome>>
}
