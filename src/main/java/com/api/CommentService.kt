package com.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call as ApiCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Like and delete of a film comment from its list item. */
interface CommentService {
    @FormUrlEncoded
    @POST("comment/like")
    fun sendCommentLike(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/delete")
    fun deleteComment(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>
}
