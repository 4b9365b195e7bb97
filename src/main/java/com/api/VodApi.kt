/*
 * Retrofit service in which every GET sends its arguments as a query string and every POST as a
 * form-encoded body. Every method except getPlayUrls returns a Call that the caller must execute
 * or enqueue. The list and home calls carry the fixed X-CDN header; the play url, danmaku and
 * comment calls go without it. Answers come in two forms: XuSimplePage results, and XuSimpleResult
 * results that wrap a page or home object.
 */
package com.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodBlockPage
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodListPage
import com.solrenix.film.video.data.VodNetflix
import com.solrenix.film.video.data.VodTimeline
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.data.VodTopicPage
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Film lists, home pages, play urls, danmaku and film comments. List calls page with the "next"
 * cursor of the previous answer ("" for the first page).
 */
interface VodApi {
    /**
     * getSubHomeData and getSubChannelHome take the same sub value and return the same answer
     * type; only the path differs.
     */
    @Headers("X-CDN: 1")
    @GET("vod/subHome")
    fun getSubHomeData(@Query("sub") sub: String): ApiCall<XuSimpleResult<VodHomeData>>

    @Headers("X-CDN: 1")
    @GET("vod/subChannelHome")
    fun getSubChannelHome(@Query("sub") sub: String): ApiCall<XuSimpleResult<VodHomeData>>

    @Headers("X-CDN: 1")
    @GET("vod/channelHome")
    fun getChannelHome(@Query("channel") channel: String): ApiCall<XuSimpleResult<VodNetflix>>

    @Headers("X-CDN: 1")
    @GET("vod/listByCategory")
    fun vodListByCategory(
        @Query("categoryId") categoryId: String, @Query("sort") sort: String, @Query("next") next: String
    ): ApiCall<XuSimpleResult<VodListPage>>

    @Headers("X-CDN: 1")
    @GET("vod/listByTag")
    fun vodListByTag(
        @Query("tagId") tagId: String, @Query("sort") sort: String, @Query("next") next: String
    ): ApiCall<XuSimpleResult<VodListPage>>

    /**
     * Every argument is sent even when empty: Retrofit writes an empty string as a parameter with
     * no value, so the server still sees selectedCategory, category and vodId.
     */
    @Headers("X-CDN: 1")
    @GET("vod/listByBlock")
    fun vodList(
        @Query("blockId") blockId: String,
        @Query("selectedCategory") selectedCategory: String,
        @Query("category") category: String,
        @Query("vodId") vodId: String,
        @Query("next") next: String
    ): ApiCall<XuSimpleResult<VodBlockPage>>

    @Headers("X-CDN: 1")
    @GET("vod/timeline")
    fun vodTimeline(@Query("timelineId") timelineId: String, @Query("next") next: String): ApiCall<XuSimplePage<VodTimeline>>

    @Headers("X-CDN: 1")
    @GET("specialTopic/vods")
    fun getTopicList(@Query("specialTopicId") specialTopicId: String, @Query("next") next: String): ApiCall<XuSimpleResult<VodTopicPage>>

    @Headers("X-CDN: 1")
    @GET("specialTopic/categoryTopics")
    fun getTopics(@Query("topicCategoryId") topicCategoryId: String, @Query("next") next: String): ApiCall<XuSimplePage<VodTopic>>

    /**
     * Suspend call: returns the body directly and throws HttpException on a non-2xx answer.
     */
    @GET("vod/playUrls")
    suspend fun getPlayUrls(
        @Query("vodId") vodId: String, @Query("siteId") siteId: String, @Query("episodeId") episodeId: String
    ): XuSimpleResult<List<PlayUrlItem>>

    @GET("vod/danmakuList")
    fun danmakuList(
        @Query("vodId") vodId: String, @Query("episodeIndex") episodeIndex: Int, @Query("seekIndex") seekIndex: Int
    ): ApiCall<XuSimpleResult<VodDanmakuList>>

    /**
     * Here sort comes after next, while the category and tag lists take sort before next, so
     * positional callers must not swap them.
     */
    @GET("vod/comments")
    fun getComments(
        @Query("vodId") vodId: String, @Query("next") next: String, @Query("sort") sort: String
    ): ApiCall<XuSimplePage<VodCommentItem>>

    /**
     * CommentApi.postComment sends an id to comment/post; this call sends a vodId to vod/comment.
     * Both send playTime as an Int and answer with a Boolean.
     */
    @FormUrlEncoded
    @POST("vod/comment")
    fun postComment(
        @Field("vodId") vodId: String, @Field("content") content: String, @Field("playTime") playTime: Int
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Names the user replied to (replyUserId) and answers only with a Boolean.
     */
    @FormUrlEncoded
    @POST("vod/reply")
    fun reply(
        @Field("commentId") commentId: String,
        @Field("replyUserId") replyUserId: String,
        @Field("content") content: String,
        @Field("playTime") playTime: Int
    ): ApiCall<XuSimpleNullResult<Boolean>>
}
