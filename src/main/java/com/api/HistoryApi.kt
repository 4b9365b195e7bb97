package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.VodCommon
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Watch history of the signed-in user. */
interface HistoryApi {
    @GET("vod/history")
    fun getHistory(@Query("page") page: Int): ApiCall<XuSimpleResult<List<VodCommon>>>

    /**
     * All ids go in the single vodIds field, so the caller joins them.
     */
    @FormUrlEncoded
    @POST("vod/deleteHistory")
    fun deleteHistory(@Field("vodIds") ids: String): ApiCall<XuSimpleNullResult<Boolean>>
}
