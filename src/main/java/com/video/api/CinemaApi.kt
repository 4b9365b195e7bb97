/*
 * Declares the Retrofit endpoints for cinemas: home and library lists, favouring and bulk
 * unfavouring, detail, online info and log upload. Methods returning a Call send nothing until the
 * caller runs execute or enqueue. The two suspend methods send their request when awaited and
 * return the parsed body.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.CinemaCommon
import com.solrenix.film.video.data.CinemaDetail
import com.solrenix.film.video.data.CinemaOnline
import com.solrenix.film.video.data.CinemasList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CinemaApi {
    @GET("cinema/home")
    fun loadHome(@Query("next") next: String): ApiCall<XuSimpleResult<CinemasList>>

    @GET("cinema/library")
    fun loadLibrary(): ApiCall<XuSimpleResult<List<CinemaCommon>>>

    /**
     * All ids travel in the single cinemaIds form field, so the caller joins them into one string.
     */
    @FormUrlEncoded
    @POST("cinema/batchUnFavor")
    fun batchUnfavorCinemas(@Field("cinemaIds") ids: String): ApiCall<XuSimpleNullResult<Boolean>>

    @POST("cinema/favor")
    @FormUrlEncoded
    fun favorCinema(@Field("cinemaId") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @GET("cinema/detail")
    suspend fun loadDetail(@Query("cinemaId") cinemaId: String): XuSimpleResult<CinemaDetail>

    @POST("cinema/online")
    @FormUrlEncoded
    suspend fun loadOnline(@Field("cinemaId") cinemaId: String): XuSimpleResult<CinemaOnline>

    /**
     * Each map entry becomes its own query parameter of this GET, with its value turned into a
     * string, and X-DEVICE is added as a fixed header.
     */
    @GET("cinema/loadLog")
    @Headers("X-DEVICE: 1")
    fun uploadLog(@QueryMap params: Map<String, Any>): ApiCall<XuSimpleNullResult<Boolean>>
}
