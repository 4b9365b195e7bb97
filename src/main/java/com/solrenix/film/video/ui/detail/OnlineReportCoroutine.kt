/*
 * Runs an endless loop that reports online play progress for the current video once per interval.
 * A report is sent only while the activity is resumed and both a player and the detail are
 * present. Each report builds a VodLog from the player position and the view model, flattens it by
 * reflection into a name-to-value map, and sends it with any error ignored. The loop stops only
 * when its coroutine is cancelled.
 */
package com.solrenix.film.video.ui.detail

import com.app.api.ApiService
import com.util.logError
import com.c.data.VodLog
import com.app.core.PlayConfig as AppConfig
import com.log.Logger2
import com.app.httpcall.collectInGlobalScope
import com.velvarix.ServiceLocator
import kotlin.math.max
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.delay

internal suspend fun VodDetailActivity.onlineReport() {
        // 在线播放日志,上报间隔最小 60 秒
        val logInterval = max(60L, AppConfig.logInterval2) * 1000L
        initialized = true
        delay(logInterval)
        while (true) {
            Logger2.log("online isActive ======= $resumed")
            if (resumed && hasVideoView && viewModel.vodDetail != null) {
                // Player times are in milliseconds, and integer division drops the fractions, so
                // anything under 1 s becomes 0 and is skipped below.
                val duration = (mVideoView.duration / 1000L).toInt()
                val currentPosition = (mVideoView.currentPosition / 1000L).toInt()
                val endTime = System.currentTimeMillis()
                if (duration >= 1 && currentPosition >= 1) {
                    // A report is sent only once at least 1800 ms have passed since loadStartTime.
                    if (endTime - viewModel.loadStartTime >= 1800) {
                        // Example: position 30 of duration 3600 gives 0, which is raised to 1 so
                        // the progress is never reported as 0.
                        val tmp = currentPosition * 100 / duration
                        val playProgress = max(tmp, 1)
                        val reportInterval = max(60L, AppConfig.logInterval2).toInt()
                        logError("online vod tmp=$tmp - playProgress= $playProgress | $reportInterval")
                        val vodLog = VodLog(
                            vodId = viewModel.vodId,
                            startTime = viewModel.loadStartTime,
                            endTime = endTime,
                            totalTime = duration,
                            pageNumber = viewModel.pageNumber,
                            playTime = currentPosition,
                            playProgress = playProgress,
                            sourceSiteId = viewModel.sourceSiteId,
                            episodeId = viewModel.episodeId,
                            episodeIndex = viewModel.episodeIndex,
                            episodeName = viewModel.episodeTitle,
                            cacheStorageId = viewModel.channelId,
                            reportInterval = reportInterval
                        )
                        // 将 VodLog 的属性转为参数表,空值以空串代替
                        val properties = VodLog::class.memberProperties.associateBy { it.name }
                        val params = properties.keys.associateWith { properties[it]?.get(vodLog) ?: "" }
                        ServiceLocator.getService(ApiService::class.java).reportPlayOnlineLog(
                            params
                        ).collectInGlobalScope { }.onError { }
                    }
                }
            }
            initialized = true
            delay(logInterval)
        }
    }
