/*
 * Retrofit service whose methods each build an unexecuted Call for one comment endpoint; nothing
 * is sent until the caller executes or enqueues it. POST methods are form-encoded, so every
 * argument goes as a text field, numbers included. GET methods put their arguments in the query
 * string. The endpoints group by path prefix: comment/ for a film's comment list, vod/comment/ for
 * one film comment's page, and cinema/, thread/ and video/ for the others.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.VodCommentDetail
import com.solrenix.film.video.data.VodCommentList
import com.solrenix.film.video.data.VodCommentReply
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Comments and replies of films, cinemas, short videos and threads. playTime is the player
 * position in seconds (-1 from a cinema room).
 */
interface CommentApi {
    @FormUrlEncoded
    @POST("comment/post")
    fun postComment(
        @Field("id") id: String, @Field("content") content: String, @Field("playTime") playTime: Int
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Answers only with a Boolean, while postReply below answers with the new reply. This call
     * names the user replied to, not a reply id.
     */
    @FormUrlEncoded
    @POST("comment/reply")
    fun reply(
        @Field("commentId") commentId: String,
        @Field("replyUserId") replyUserId: String,
        @Field("content") content: String,
        @Field("playTime") playTime: Int
    ): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/like")
    fun like(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/delete")
    fun delete(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Reply ids have their own like and delete paths; passing a reply id to like or delete sends
     * it to the comment paths instead.
     */
    @FormUrlEncoded
    @POST("comment/likeReply")
    fun likeReply(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/deleteReply")
    fun deleteReply(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @GET("vod/comment/detail")
    fun getDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): ApiCall<XuSimpleResult<VodCommentDetail>>

    @GET("vod/comment/replies")
    fun getReplies(@Query("commentId") commentId: String, @Query("next") next: String): ApiCall<XuSimplePage<VodCommentReply>>

    @FormUrlEncoded
    @POST("vod/comment/reply")
    fun postReply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String,
        @Field("playTime") playTime: Int
    ): ApiCall<XuSimpleNullResult<VodCommentReply>>

    /**
     * The cinema id comes after the cursor in the argument list, so positional callers must keep
     * the order vodId, next, cinemaId.
     */
    @GET("cinema/comments")
    fun cinemaComments(
        @Query("vodId") vodId: String, @Query("next") next: String, @Query("cinemaId") cinemaId: String
    ): ApiCall<XuSimpleResult<VodCommentList>>

    @GET("thread/comments")
    fun getComments(@Query("threadId") threadId: String, @Query("next") next: String): ApiCall<XuSimplePage<ThreadCommentItem>>

    @FormUrlEncoded
    @POST("video/comment/add")
    fun addComment(@Field("videoId") videoId: String, @Field("content") content: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("video/comment/reply")
    fun replyComment(
        @Field("commentId") commentId: String, @Field("replyUserId") replyUserId: String, @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<Boolean>>
}
