/*
 * Declares the Retrofit endpoints for short videos, films, search, topics, favourites, comments,
 * articles and thread videos, each path resolved against the Retrofit base URL. Call-returning
 * methods stay idle until execute or enqueue, and a Call runs once, so a retry needs clone or a
 * fresh call. Suspend methods send when awaited. Query values go in the URL, while FormUrlEncoded
 * methods send their Field values as a form body.
 */
package com.video.api

import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.ArticleDetail
import com.solrenix.film.video.data.CinemaCommon
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.data.VideoCommentDetail
import com.solrenix.film.video.data.VideoCommentList
import com.solrenix.film.video.data.VideoCommon
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.data.VodCommentDetail
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentPage
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.data.VodPageBlocks
import com.solrenix.film.video.data.VodPageSearch
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.SearchItem
import com.solrenix.film.video.data.VodState
import com.solrenix.film.video.data.VodTopic
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoApi {
    /**
     * Loads the whole video library in one response, and unlike the film lists it takes no page
     * cursor.
     */
    @GET("video/library")
    fun loadLibrary(): ApiCall<XuSimpleResult<List<VideoCommon>>>

    /**
     * The caller joins the ids into the single videoIds field, as the cinema and film bulk calls
     * also expect.
     */
    @FormUrlEncoded
    @POST("video/batchUnFavor")
    fun batchUnfavorVideos(@Field("videoIds") ids: String): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Favouring needs both the video id and its channel id, and the share, like and report calls
     * below are keyed by the same pair.
     */
    @FormUrlEncoded
    @POST("video/favor")
    fun favorVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * The share link comes back as a string inside the result wrapper, with X-DEVICE sent as a
     * fixed header.
     */
    @GET("video/share")
    @Headers("X-DEVICE: 1")
    fun loadShareUrl(
        @Query("videoId") videoId: String, @Query("videoChannelId") videoChannelId: String
    ): ApiCall<XuSimpleNullResult<String>>

    @GET("video/detail")
    fun loadDetail(@Query("videoId") videoId: String): ApiCall<XuSimpleResult<VideoDetail>>

    /**
     * videoCount is a string query value, so the caller formats the number, and all three non-null
     * values are always sent.
     */
    @GET("video/channelHome")
    fun loadChannelHome(
        @Query("channelId") channelId: String,
        @Query("videoId") videoId: String,
        @Query("videoCount") videoCount: String
    ): ApiCall<XuSimpleResult<List<VideoDetail>>>

    /**
     * groupId is an Int that Retrofit writes as its decimal text, so 12 becomes groupId=12 in the
     * URL.
     */
    @GET("video/groupList")
    fun loadGroup(
        @Query("groupId") groupId: Int,
        @Query("videoChannelId") videoChannelId: String
    ): ApiCall<XuSimpleResult<List<VideoDetail>>>

    @FormUrlEncoded
    @POST("video/like")
    fun likeVideo(
        @Field("videoId") id: String, @Field("videoChannelId") channelId: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Report sends four form fields, and reason and content are whatever strings the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("video/report")
    fun reportVideo(
        @Field("videoId") id: String,
        @Field("videoChannelId") channelId: String,
        @Field("reason") reason: String,
        @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Log upload puts every map entry in the query of a GET rather than in a body.
     */
    @GET("video/loadLog")
    @Headers("X-DEVICE: 1")
    fun uploadLog(@QueryMap params: Map<String, Any>): ApiCall<XuSimpleNullResult<Boolean>>

    // Film detail and playing (suspend calls return the body and throw HttpException on non-2xx)
    @GET("vod/detail")
    suspend fun getVodDetail(@Query("vodId") vodId: String): XuSimpleResult<VodDetail>

    /**
     * Film state is fetched apart from the detail, keyed by the same vodId.
     */
    @GET("vod/state")
    suspend fun getVodState(@Query("vodId") vodId: String): XuSimpleResult<VodState>

    /**
     * Lists episodes for one film on one site, with episodeVodId sent as a third key beside vodId.
     */
    @GET("vod/episodes")
    suspend fun getEpisodeList(
        @Query("vodId") vodId: String, @Query("siteId") siteId: String, @Query("episodeVodId") episodeVodId: String
    ): XuSimpleResult<List<VodEpisodeItem>>

    /**
     * Play addresses are requested per episode, keyed by vodId, siteId and episodeId together.
     */
    @GET("vod/redirectPlayUrls")
    suspend fun getRedirectPlayUrls(
        @Query("vodId") vodId: String, @Query("siteId") siteId: String, @Query("episodeId") episodeId: String
    ): XuSimpleResult<List<PlayUrlItem>>

    /**
     * Hits the same vod/detail path as getVodDetail, but returns a Call for callers outside
     * coroutines.
     */
    @GET("vod/detail")
    fun vodDetail(@Query("vodId") vodId: String): ApiCall<XuSimpleResult<VodDetail>>

    /**
     * Sits under user/ but takes a vodId, and the response is parsed as Me.
     */
    @GET("user/inviteCode")
    @Headers("X-DEVICE: 1")
    fun inviteCode(@Query("vodId") vodId: String): ApiCall<XuSimpleNullResult<Me>>

    /**
     * Block content is keyed by blockId, vodId and channelId together.
     */
    @GET("vod/pageBlocks")
    suspend fun loadPageBlocks(
        @Query("blockId") blockId: String, @Query("vodId") vodId: String, @Query("channelId") channelId: String
    ): XuSimpleResult<VodPageBlocks>

    // Lists and search (cacheable, from the cache host); "next" is the page cursor
    @Headers("X-CDN: 1")
    @GET("vod/list")
    fun vodList(
        @Query("channelId") channelId: String,
        @Query("sort") sortId: String,
        @Query("categoryId") categoryId: String,
        @Query("areaId") areaId: String,
        @Query("languageId") languageId: String,
        @Query("yearId") yearId: String,
        @Query("next") next: String
    ): ApiCall<XuSimpleResult<VodList>>

    /**
     * Search tabs and hot words take no parameters, so every caller gets the same request.
     */
    @Headers("X-CDN: 1")
    @GET("vod/searchTabs")
    fun tabs(): ApiCall<XuSimpleResult<List<SearchItem>>>

    @Headers("X-CDN: 1")
    @GET("vod/hotWords")
    fun hotWords(): ApiCall<XuSimpleResult<VodHotKey>>

    /**
     * Suggestions are fetched per keyword and, unlike the tabs and hot words, carry no X-CDN
     * header.
     */
    @GET("vod/suggest")
    fun suggests(@Query("keyword") keyword: String): ApiCall<XuSimpleResult<List<VodSearchSuggest>>>

    /**
     * Results are limited to one channelId, and Retrofit URL-encodes the keyword as a query value.
     */
    @GET("vod/search")
    fun pageSearch(
        @Query("channelId") channelId: String, @Query("keyword") keyword: String, @Query("next") next: String
    ): ApiCall<XuSimpleResult<VodPageSearch>>

    /**
     * These topic feeds parse into a page wrapper other than the one vodList uses, holding
     * VodListItem from another package.
     */
    @Headers("X-CDN: 1")
    @GET("netflixTopic/news")
    fun fetchTopicHome(@Query("next") next: String): ApiCall<XuSimplePage<com.c.data.VodListItem>>

    @Headers("X-CDN: 1")
    @GET("specialTopic/list")
    fun fetchTopics(@Query("next") next: String): ApiCall<XuSimplePage<com.c.data.VodListItem>>

    /**
     * Pages the same way, but its items are parsed as VodTopic.
     */
    @Headers("X-CDN: 1")
    @GET("live/tvHome")
    fun getTopicHome(@Query("next") next: String): ApiCall<XuSimplePage<VodTopic>>

    // Favourites
    @get:GET("vod/library")
    val favorList: ApiCall<XuSimpleResult<List<VodCommon>>>

    /**
     * All ids go in the single vodIds field, so the caller joins them.
     */
    @FormUrlEncoded
    @POST("vod/batchUnFavor")
    fun deleteFavor(@Field("vodIds") ids: String): ApiCall<XuSimpleNullResult<Boolean>>

    // Comments of films, short videos, articles and thread videos
    @GET("vod/comments")
    fun fetchComments(
        @Query("vodId") vodId: String, @Query("next") next: String, @Query("sort") sort: String
    ): ApiCall<XuSimpleResult<VodCommentPage>>

    /**
     * Replies to a film comment are loaded by comment id alone, without paging.
     */
    @GET("vod/comment/detail")
    fun fetchReplies(@Query("commentId") commentId: String): ApiCall<XuSimpleResult<VodCommentDetail>>

    @GET("video/comment/detail")
    fun fetchComment(@Query("commentId") commentId: String): ApiCall<XuSimpleResult<VideoCommentDetail>>

    /**
     * The article id goes out under the query key id, not articleId.
     */
    @GET("comment/list")
    fun getComments(@Query("id") articleId: String, @Query("next") next: String): ApiCall<XuSimpleResult<VideoCommentList>>

    /**
     * Adds a comment to a short video, while addComment below posts to comment/add with a generic
     * id field.
     */
    @FormUrlEncoded
    @POST("video/comment/add")
    fun sendComment(@Field("videoId") videoId: String, @Field("content") content: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/add")
    fun addComment(@Field("id") id: String, @Field("content") content: String): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * A reply names both the parent comment and the user being replied to.
     */
    @FormUrlEncoded
    @POST("comment/reply")
    fun replyComment(
        @Field("commentId") commentId: String, @Field("replyUserId") replyUserId: String, @Field("content") content: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Thread replies use their own path and take replyId, content and commentId.
     */
    @FormUrlEncoded
    @POST("thread/comment/reply")
    fun replyToComment(
        @Field("replyId") replyId: String, @Field("content") content: String, @Field("commentId") commentId: String
    ): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * Thread comment rows come back as a plain list with no cursor.
     */
    @GET("thread/comment/rows")
    fun commentDetail(@Query("commentId") commentId: String): ApiCall<XuSimpleResult<List<ThreadCommentItem>>>

    /**
     * Like and delete send only an id, and comments and replies each have their own path for both
     * actions.
     */
    @FormUrlEncoded
    @POST("comment/like")
    fun likeComment(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/delete")
    fun deleteComment(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/likeReply")
    fun likeReply(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    @FormUrlEncoded
    @POST("comment/deleteReply")
    fun deleteReply(@Field("id") id: String): ApiCall<XuSimpleNullResult<Boolean>>

    // Articles and thread videos
    @Headers("X-CDN: 1")
    @GET("article/info")
    fun getArticle(@Query("articleId") articleId: String): ApiCall<XuSimpleResult<ArticleDetail>>

    /**
     * Films linked to an article are loaded apart from the article body, by the same articleId.
     */
    @Headers("X-CDN: 1")
    @GET("article/vods")
    fun getVods(@Query("articleId") articleId: String): ApiCall<XuSimpleResult<List<VodCommon>>>

    /**
     * Thread videos are fetched without the X-CDN header that the article calls carry.
     */
    @GET("thread/videos")
    fun getThreadVideos(@Query("threadId") threadId: String): ApiCall<XuSimpleResult<List<ThreadVideoDetail>>>
}
