/*
 * Declares the Retrofit endpoints for the message centre: an unread count, marking one message or
 * every message read, and cursor-paged lists of system and interactive messages. Each method only
 * builds a retrofit Call; nothing is sent until the caller executes or enqueues it. Replies arrive
 * wrapped in the Xu result, null-result or page types.
 */
package com.ixsavo.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import com.solrenix.film.user.data.MsgCount
import com.solrenix.film.user.data.MsgInteractiveItem
import com.solrenix.film.user.data.MsgRead
import com.solrenix.film.user.data.MsgReadType
import com.solrenix.film.user.data.MsgSystemItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two list calls pass the paging cursor as the next query parameter. The read calls send
 * MsgRead or MsgReadType as the request body, serialized by the Retrofit instance's converter.
 */
interface MessageApi {
    /**
     * 获取未读消息数
     */
    @GET("message/unreadCount")
    fun getUnreadCount(): ApiCall<XuSimpleResult<MsgCount>>

    /**
     * 阅读消息接口
     */
    @POST("message/read")
    fun markRead(@Body reads: MsgRead): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * 阅读所有消息
     */
    @POST("message/readAll")
    fun markAllRead(@Body type: MsgReadType): ApiCall<XuSimpleNullResult<Boolean>>

    /**
     * 获取系统消息接口
     */
    @GET("message/list/system")
    fun getSystemMessages(
        @Query("next") next: String
    ): ApiCall<XuSimplePage<MsgSystemItem>>

    /**
     * 获取交互消息接口
     */
    @GET("message/list/interactive")
    fun getInteractiveMessages(
        @Query("next") next: String
    ): ApiCall<XuSimplePage<MsgInteractiveItem>>
}
