/*
 * Asks the update service for this package, version code and channel. Any failure other than
 * cancellation shows an error and falls back to parsed defaults.
 */
package com.solrenix.film.main.ui

import com.api.UpdateApi
import com.app.http.HttpErrorHandler
import com.app.update.UpdateInfo
import com.app.core.AppContext
import com.velvarix.ServiceLocator
import com.bratania.AppVersion
import kotlin.coroutines.cancellation.CancellationException

// 主页检查更新；请求出错时返回默认的更新信息。
internal suspend fun MainActivity.mainUpdateCoroutine(): UpdateInfo? {
    return try {
        val api = ServiceLocator.getService(UpdateApi::class.java)
        val response = api.checkUpdate(
            packageName,
            AppVersion.getVersionCode(this).toString(),
            AppContext.getChannelId()
        )
        response.data
    } catch (e: CancellationException) {
        // Rethrown first so that the Throwable branch below cannot swallow coroutine cancellation.
        throw e
    } catch (e: Throwable) {
        HttpErrorHandler.showError(e)
        UpdateInfo.parse()
    }
}
