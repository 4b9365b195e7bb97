/*
 * Retrofit service of two GET calls, each sending the fixed X-CDN header with its query parameter;
 * callers execute the returned Call.
 */
package com.api

import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.data.ArticleDetail
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** Article list and article pages (cacheable, from the cache host). */
interface FastApi {
    @Headers("X-CDN: 1")
    @GET("article/list")
    fun getArticleList(@Query("next") next: String): ApiCall<XuSimplePage<ArticleCommon>>

    /**
     * The article is looked up by a url query value rather than by an id.
     */
    @Headers("X-CDN: 1")
    @GET("article/detail")
    fun getDetails(@Query("url") url: String): ApiCall<XuSimpleResult<ArticleDetail>>
}
