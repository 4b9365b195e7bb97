package com.app.api

import com.c.data.Announcement
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import retrofit2.Call as ApiCall
import retrofit2.http.GET

/** The main screen's notices; the result goes to AnnouncementRefresher. */
interface AnnouncementApi {
    @GET("app/announcements.capi")
    fun announcements(): ApiCall<XuSimpleResult<List<Announcement>>>

    /** The ad places of the app (every place); the result goes to AdInfoLogger, which stores them (MMKV appMarketing). */
    @GET("app/marketing")
    fun marketing(): ApiCall<XuSimpleResult<AppMarketingInfo>>
}
