package com.app.api

import com.c.data.Announcement
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import retrofit2.http.GET

/** The main screen's notices; the result goes to AnnouncementRefresher. */
interface AnnouncementApi {
    @GET("app/announcements.capi")
    fun announcements(): ApiCall<XuSimpleResult<List<Announcement>>>
}
