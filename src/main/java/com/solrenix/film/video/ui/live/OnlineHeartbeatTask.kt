/*
 * Runs a heartbeat loop inside a coroutine scope. It waits one interval before the first tick. On
 * each tick, if the activity is active, has a video view and a current detail, and the cinema id
 * is non-empty, it builds a CinemaLog and sends it through ApiService.reportPlayOnlineLog. The
 * log's properties are turned into a name-to-value map by reflection. The request is given to
 * collectInGlobalScope with fixed success and error handlers. The activity's dataLoaded flag is
 * set to true before every wait.
 */
package com.solrenix.film.video.ui.live

import com.app.api.ApiService
import com.app.httpcall.collectInGlobalScope
import com.c.data.CinemaLog
import com.cinema.live.LogOnlineErrorHandler
import com.cinema.live.LogOnlineSuccessHandler
import com.app.core.AppConfig
import com.log.Logger2
import kotlin.reflect.full.memberProperties
import com.velvarix.ServiceLocator
import com.calnodor.regex.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.max

class OnlineHeartbeatTask(
    private val activity: CinemaActivity
) {
    suspend operator fun CoroutineScope.invoke() {
        // The configured interval is in seconds with a floor of 60. For example, 30 gives max(60,
        // 30) * 1000 = 60000 ms and 120 gives 120000 ms. It is read only once, so changes to the
        // configuration do not alter the wait.
        val interval = max(60L, AppConfig.getOnlineLogInterval()) * 1000
        this@OnlineHeartbeatTask.activity.dataLoaded = true
        delay(interval)
        // The loop has no exit of its own and ends only when the coroutine is cancelled, which
        // delay checks.
        while (true) {
            Logger2.log(StringBuilder("online isActive ======= "), this@OnlineHeartbeatTask.activity.isActive)
            if (this@OnlineHeartbeatTask.activity.isActive && this@OnlineHeartbeatTask.activity.videoView != null && this@OnlineHeartbeatTask.activity.getDetailViewModel().currentDetail != null) {
                val vm = this@OnlineHeartbeatTask.activity.getDetailViewModel()
                if (!StringUtils.isEmpty(vm.cinemaId)) {
                    val now = System.currentTimeMillis()
                    // This is re-read on every tick and sent in seconds, so it can differ from the
                    // fixed wait computed at the start.
                    val logInterval = max(60L, AppConfig.getOnlineLogInterval()).toInt()
                    val cinemaLog = CinemaLog(
                        vm.cinemaId, vm.siteId, vm.vodId,
                        vm.createTime, now, logInterval
                    )
                    
                    val apiService = ServiceLocator.getService(ApiService::class.java)
                    // Send every property of the log entry as a request field, empty when missing
                    val properties = CinemaLog::class.memberProperties
                        .associateBy { it.name }
                    val requestParams = properties.keys.associateWith { name ->
                        properties[name]?.get(cinemaLog) ?: ""
                    }
                    val request = apiService.reportPlayOnlineLog(requestParams)
                    
                    // The request is passed to collectInGlobalScope rather than run in this
                    // coroutine scope.
                    collectInGlobalScope(request, LogOnlineSuccessHandler.INSTANCE)
                        .onError(LogOnlineErrorHandler.INSTANCE)
                }
            }
            this@OnlineHeartbeatTask.activity.dataLoaded = true
            delay(interval)
        }
    }
}
