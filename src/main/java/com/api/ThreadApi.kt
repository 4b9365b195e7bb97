package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.ThreadCommentDetail
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentList
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadDetail
import com.solrenix.film.video.data.ThreadList
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** "看啥片" threads: the list, a thread, its comments and replies. */
interface ThreadApi {
    /**
     * page is a random start page (1 to 5) so that each visit opens elsewhere in the feed.
     */
    @GET("thread/list")
    fun getThreadList(
        @Query("tagId") tagId: String, @Query("page") page: Int, @Query("next") next: String
    ): ApiCall<XuSimpleResult<ThreadList>>

    @GET("thread/detail")
    fun getThreadDetail(@Query("threadId") threadId: String): ApiCall<XuSimpleResult<ThreadDetail>>

    @GET("thread/comments")
    fun getComments(@Query("threadId") threadId: String, @Query("next") next: String): ApiCall<XuSimpleResult<ThreadCommentList>>

    @GET("thread/comment/detail")
    fun getCommentDetail(@Query("commentId") commentId: String, @Query("replyId") replyId: String): ApiCall<XuSimpleResult<ThreadCommentDetail>>

    @GET("thread/comment/replies")
    fun getReplies(@Query("commentId") commentId: String, @Query("next") next: String): ApiCall<XuSimplePage<ThreadCommentReply>>

    /** The answer carries the new comment (the comment list inserts it). */
    @FormUrlEncoded
    @POST("thread/comment")
    fun postComment(@Field("threadId") threadId: String, @Field("content") content: String): ApiCall<XuSimpleNullResult<ThreadCommentItem>>

    /**
     * replyId is "" when replying to the comment itself. The screens pass the reply dialog's
     * (content, replyId) answer on in this order: comment, reply, then content.
     */
    @FormUrlEncoded
    @POST("thread/comment/reply")
    fun replyComment(
        @Field("commentId") commentId: String, @Field("replyId") replyId: String, @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<ThreadCommentReply>>
}
