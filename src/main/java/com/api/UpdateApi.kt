package com.api

import com.app.update.UpdateInfo
import com.c.data.AppDownload
import com.c.data.XuSimpleResult
import retrofit2.Call as ApiCall
import retrofit2.http.GET
import retrofit2.http.Query

/** The update check: the newest APK for this channel, package and version. */
interface UpdateApi {
    @GET("app/download")
    fun checkUpdate(
        @Query("appChannel") code: String,
        @Query("appOs") type: String,
        @Query("package") applicationId: String,
        @Query("version") versionCode: String
    ): ApiCall<XuSimpleResult<AppDownload>>

    /**
     * Suspend call: returns the body directly and throws HttpException on a non-2xx answer.
     */
    @GET("app/checkUpdate")
    suspend fun checkUpdate(
        @Query("package") applicationId: String,
        @Query("version") versionCode: String,
        @Query("appChannel") code: String
    ): XuSimpleResult<UpdateInfo>
}
