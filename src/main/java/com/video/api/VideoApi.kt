package com.video.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.net.ApiCall
import com.solrenix.film.video.data.VideoCommon
import com.solrenix.film.video.data.VideoDetail
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoApi {
    @GET("video/library")
    fun loadLibrary(): ApiCall<XuSimpleResult<List<VideoCommon>>>

    /**
     * All ids go in the single videoIds field, so the caller joins them.
     */
    @FormUrlEncoded
    @POST("video/batchUnFavor")
    fun batchUnfavorVideos(@Field("videoIds") ids: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/favor")
    fun favorVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * The fixed X-DEVICE header is added only to calls annotated with it.
     */
    @GET("video/share")
    @Headers("X-DEVICE: 1")
    fun loadShareUrl(
        @Query("videoId") videoId: String, @Query("videoChannelId") videoChannelId: String
    ): ApiCall<XuSimpleNullResult<String>>

    @GET("video/detail")
    fun loadDetail(@Query("videoId") videoId: String): ApiCall<XuSimpleResult<VideoDetail>>

    /**
     * videoCount is sent as text, so pass it already formatted.
     */
    @GET("video/channelHome")
    fun loadChannelHome(
        @Query("channelId") channelId: String,
        @Query("videoId") videoId: String,
        @Query("videoCount") videoCount: String
    ): ApiCall<XuSimpleResult<List<VideoDetail>>>

    /**
     * groupId is an Int and goes into the URL in decimal form.
     */
    @GET("video/groupList")
    fun loadGroup(
        @Query("groupId") groupId: Int,
        @Query("videoChannelId") videoChannelId: String
    ): ApiCall<XuSimpleResult<List<VideoDetail>>>

    @FormUrlEncoded
    @POST("video/like")
    fun likeVideo(
        @Field("videoId") id: String, @Field("videoChannelId") channelId: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Every field is always sent, so an empty reason or content goes as an empty value.
     */
    @FormUrlEncoded
    @POST("video/report")
    fun reportVideo(
        @Field("videoId") id: String,
        @Field("videoChannelId") channelId: String,
        @Field("reason") reason: String,
        @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * This is a GET, so every map entry lands in the URL as its toString value.
     */
    @GET("video/loadLog")
    @Headers("X-DEVICE: 1")
    fun uploadLog(@QueryMap params: Map<String, Any>): ApiCall<XuSimpleNullResult<Boolean>>

}
