/*
 * Retrofit service of the film detail's two calls: a GET for one ad place of a film episode, and a
 * form-encoded POST that toggles the favourite with the play key.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import retrofit2.Call as ApiCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The film detail page's ad places and its favourite toggle. */
interface VodService {
    /**
     * episodeIndex is declared as a String here, so the caller must turn the index into text
     * before calling.
     */
    @GET("app/marketing")
    fun getAds(
        @Query("placeId") placeId: String, @Query("vodId") vodId: String, @Query("episodeIndex") episodeIndex: String
    ): ApiCall<XuSimpleResult<AppMarketingInfo>>

    @FormUrlEncoded
    @POST("vod/favor")
    fun favor(@Field("vodId") vodId: String, @Field("playKey") playKey: String): ApiCall<XuSimpleNullResult<Boolean>>
}
