/*
 * Declares the subscription endpoints. Two suspend reads fetch subscribe messages and the
 * subscription list. A Call-based form POST subscribes to a film by its id and channel id.
 */
package com.video.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.HomeSubscribe
import com.solrenix.film.video.data.SubscribeList
import com.solrenix.film.video.data.SubscribeState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscribeApi {

    @GET("message/list/subscribe")
    suspend fun loadSubscribeMessages(): XuSimpleNullResult<HomeSubscribe>

    @GET("vod/subscriptions")
    suspend fun loadSubscriptions(): XuSimpleNullResult<SubscribeList>

    /**
     * Both ids are always sent as form fields, and the reply is parsed as a SubscribeState inside
     * the result wrapper.
     */
    @FormUrlEncoded
    @POST("vod/subscribe")
    fun subscribeVod(@Field("vodId") vodId: String, @Field("vodChannelId") vodChannelId: String): ApiCall<XuSimpleNullResult<SubscribeState>>

}
