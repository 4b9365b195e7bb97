package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.ArticleCommentDetail
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommentList
import com.solrenix.film.video.data.ArticleCommentReply
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.data.ArticleDetail
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** Comments on articles. A comment is addressed by its id ("url" in the detail screen). */
interface ArticleApi {
    @GET("article/comments")
    fun getComments(@Query("articleId") articleId: String, @Query("next") next: String): ApiCall<XuSimpleResult<ArticleCommentList>>

    @FormUrlEncoded
    @POST("article/comment")
    fun postComment(@Field("articleId") articleId: String, @Field("content") content: String): ApiCall<XuSimpleNullResult<ArticleCommentItem>>

    /**
     * replyId is "" when replying to the comment itself. Both screens pass the reply dialog's
     * (content, replyId) answer on in this order: comment, reply, then content.
     */
    @FormUrlEncoded
    @POST("article/comment/reply")
    fun replyComment(
        @Field("commentId") commentId: String, @Field("replyId") replyId: String, @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<ArticleCommentReply>>

    @GET("article/comment/detail")
    fun commentDetail(@Query("commentId") commentId: String, @Query("title") title: String): ApiCall<XuSimpleResult<ArticleCommentDetail>>

    @GET("article/comment/replies")
    fun commentReplies(@Query("commentId") commentId: String, @Query("next") next: String): ApiCall<XuSimplePage<ArticleCommentReply>>

    // The article detail's calls (it imports this interface as VideoApi): the article, its related
    // articles and a comment posted there.
    @Headers("X-CDN: 1")
    @GET("article/info")
    fun getArticle(@Query("articleId") articleId: String): ApiCall<XuSimpleResult<ArticleDetail>>

    @Headers("X-CDN: 1")
    @GET("article/vods")
    fun getVods(@Query("articleId") articleId: String): ApiCall<XuSimpleResult<List<ArticleCommon>>>

    @FormUrlEncoded
    @POST("article/comment")
    fun addComment(@Field("articleId") articleId: String, @Field("content") content: String): ApiCall<XuSimpleNullResult<ArticleCommentItem>>
}
