package com.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call as ApiCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** A feedback report about an episode: the chosen problem items and a text. */
interface FeedbackService {
    @FormUrlEncoded
    @POST("app/feedback")
    fun submitFeedback(
        @Field("siteId") siteId: String,
        @Field("vodId") vodId: String,
        @Field("episodeId") episodeId: String,
        @Field("episodeIndex") episodeIndex: String,
        @Field("items") items: String,
        @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<Boolean>>
}
