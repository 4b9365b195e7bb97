/*
 * Retrofit service for a short video's comment page: two GET calls load the comment and pages of
 * its replies, and one form-encoded POST sends a reply. Each method only builds a Call.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.VideoCommentDetail
import com.solrenix.film.video.data.VideoCommentReply
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** A short video's comment page: the comment, its replies, and replying to it. */
interface VideoCommentApi {
    @GET("video/comment/detail")
    fun fetchDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): ApiCall<XuSimpleResult<VideoCommentDetail>>

    @GET("video/comment/replies")
    fun fetchReplies(@Query("commentId") commentId: String, @Query("next") next: String): ApiCall<XuSimplePage<VideoCommentReply>>

    /**
     * Uses the same path as CommentApi.replyComment, but its declared answer carries the new reply
     * instead of a Boolean.
     */
    @FormUrlEncoded
    @POST("video/comment/reply")
    fun submitReply(
        @Field("commentId") commentId: String, @Field("replyUserId") replyUserId: String, @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<VideoCommentReply>>
}
