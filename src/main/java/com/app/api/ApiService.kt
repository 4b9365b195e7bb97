/*
 * Declares the Retrofit HTTP endpoints the app calls for startup config, app listings, reporting
 * logs, TV login and play, game rewards and user settings. Each method only builds a Call, so
 * nothing is sent until the caller executes or enqueues it. Responses are parsed into
 * XuSimpleResult or XuSimpleNullResult wrappers, and some endpoints add a fixed X-CDN or X-DEVICE
 * header.
 */
package com.app.api

import com.c.data.AppAccelerate
import com.c.data.AppCenter
import com.c.data.AppDownload
import com.c.data.DownloadLogs
import com.c.data.GameTip
import com.c.data.InitData
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation via Retrofit.create, and relative paths resolve against
 * the instance's base URL.
 */
interface ApiService {
    /***
     *
     * init
     */
    @GET("v4/config/appInit.capi")
    @Headers("X-CDN: 1")
    fun getInitData(): ApiCall<InitData>

    /***
     * accelerate
     */
    @GET("app/accelerate.capi")
    @Headers("X-CDN: 1")
    fun getAccelerateConfig(): ApiCall<XuSimpleResult<AppAccelerate>>

    /***
     *
     * center
     */
    @GET("app/center.capi")
    @Headers("X-CDN: 1")
    fun getAppCenter(): ApiCall<XuSimpleResult<List<AppCenter>>>

    /***
     * stats
     */
    @GET("app/statsClickLog")
    @Headers("X-DEVICE: 1")
    fun reportStatsClick(@Query("statsClickId") id: String): ApiCall<XuSimpleResult<Boolean>>

    /***
     * app download
     */
    @GET("app/download")
    fun getAppDownload(@Query("appChannel") channel: String, @Query("appOs") os: String, @Query("package") packageName: String, @Query("version") version: String): ApiCall<XuSimpleResult<AppDownload>>

    /***
     * log
     */
    @Headers("X-DEVICE: 1")
    @POST("vod/downloadLog")
    fun reportDownloadLogs(@Body logs: DownloadLogs): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * /app/playOnlineLog
     */

    @Headers("X-DEVICE: 1")
    @GET("app/playOnlineLog")
    fun reportPlayOnlineLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): ApiCall<XuSimpleNullResult<Boolean>>

    @Headers("X-DEVICE: 1")
    @GET("app/tvConnectPlay")
    fun connectTvPlay(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("app/tvQrLogin")
    fun loginByTvQr(@Field("qrData") qrData: String): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * No X-DEVICE header here, unlike the reporting calls.
     */
    @GET("game/tip")
    fun getGameTip(): ApiCall<XuSimpleResult<GameTip>>

    @GET("game/reward")
    fun claimGameReward(@Query("taskType") taskType: String): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * status is sent as a form field.
     */
    @FormUrlEncoded
    @POST("user/teenMode")
    fun setTeenMode(@Field("status") status: Int): ApiCall<XuSimpleNullResult<Me>>

    @GET("user/info")
    fun getUserInfo(): ApiCall<XuSimpleResult<Me>>
}
