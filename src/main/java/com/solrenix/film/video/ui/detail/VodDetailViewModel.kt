/*
 * Holds the state of the video detail screen: the detail, episode list and play URL as LiveData
 * with distinct-until-changed views, the fields of the episode now playing, and one-shot events
 * for errors, refreshes, dismissal, the player and the next episode. applyEpisode copies an
 * episode's fields into that state, episodeList derives the open episode from episodeIndex, and
 * playNextEpisode uses both to move to index + 1 after an optional delay. buildLoadLog reads the
 * same fields to build a load record and to report failures.
 */
package com.solrenix.film.video.ui.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.c.data.VodDownloadTask
import com.c.data.VodLoadLog
import com.velmetia.VersionedLiveData
import com.core.registerDefault
import com.log.Logger2
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.helper.EventTracker
import com.util.logError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VodDetailViewModel(application: Application) : AndroidViewModel(application) {
     var detail: VodDetail? = null

     var episodeCount = 0
     var isLoadingNext = false //正在加载下一集

     var loadRetryCount = 0

     val errorEvent = VersionedLiveData<String>()
     val refreshEvent = VersionedLiveData<Any>()
     val dismissEvent = VersionedLiveData<Any>()
     val playerEvent = VersionedLiveData<Any>()
     val nextEvent = VersionedLiveData<Any>()
     var playSource = ""

     val detailData = MutableLiveData<VodDetail>()
     val episodesData =
        MutableLiveData<List<VodEpisodeItem>>()
     val playUrlData = MutableLiveData<String>()

     val detailFlow = detailData.distinctUntilChanged()
     val episodesFlow = episodesData.distinctUntilChanged()
     val playUrlFlow = playUrlData.distinctUntilChanged()

     var playGroupId = "1"
     var downloadTasks: List<VodDownloadTask> = emptyList()

     var siteId = ""
     var siteName = ""

     var episodeId = "0"
     var episodeIndex = 1
     var serverIndex = 1
     var playTag = ""
     var episodeTitle = ""

     var loadStartTime: Long = System.currentTimeMillis()
     /** When the player last started preparing (the offline player sets it). */
     var prepareStartTime: Long = 0
     var lastLogTime: Long = System.currentTimeMillis()
    fun buildLoadLog(error: String, success: Boolean): VodLoadLog? {
        val endTime = System.currentTimeMillis()
        val lastRecord = lastLogTime
        // No log is built when lastLogTime is unset (below 1) or lies after the current time.
        if (lastRecord < 1L || lastRecord > endTime) return null
        val report = VodLoadLog(
            playSource,
            if (success) 1 else 0,
            loadStartTime,
            endTime,
            endTime - lastRecord,
            siteId,
            episodeId,
            serverIndex,
            episodeTitle,
            error,
            playGroupId
        )
        if (!success) {
            EventTracker.trackVodError(
                playSource,
                siteId,
                episodeId,
                loadStartTime,
                endTime,
                serverIndex
            )
        }
        // lastLogTime resets after each built log, so the next log's endTime minus lastLogTime
        // value counts from this one.
        lastLogTime = System.currentTimeMillis()
        return report.also { logError("local load log ${it.vodId}") }
    }

     fun applyEpisode(episode: VodEpisodeItem) {
        siteId = episode.siteId
        siteName = episode.siteName
        episodeId = episode.id
        episodeTitle = episode.title
        episodeIndex = episode.index
        serverIndex = episode.serverIndex
        episode.episodeVodId
    }

     val episodeList: List<VodEpisodeItem>
        get() {
            val current = episodesData.value
            return if (current == null) emptyList() else current.map {
                // Only the episode whose index equals episodeIndex is marked open; the list held
                // in episodesData is not changed.
                it.copy(open = it.index == episodeIndex)
            }
        }

     fun playNextEpisode(delayTime: Long): Boolean {
        Logger2.log("local next $delayTime | $isLoadingNext")
        // isLoadingNext blocks a second call while one is pending; it is cleared two seconds after
        // the new URL is posted, or at once when no episode has the next index.
        if (!hasNextEpisode() || isLoadingNext) {
            return false
        } else {
            isLoadingNext = true
            val nextIndex = episodeIndex + 1
            // nextEvent fires before the target is looked up, so it is sent even when the call
            // then returns false.
            nextEvent.dispatchValue(Any())
            val target = episodeList.find {
                it.index == nextIndex
            }
            if (target != null) {
                val playUrl = target.m3u8Url
                viewModelScope.launch {
                    if (delayTime > 0) {
                        delay(delayTime)
                    }
                    applyEpisode(target)
                    playerEvent.registerDefault()
                    // An empty m3u8Url dispatches an "url" error instead of posting a play URL.
                    if (playUrl.isEmpty()) {
                        errorEvent.dispatchValue("url")
                    } else {
                        playUrlData.value = playUrl
                    }
                    delay(2000)
                    isLoadingNext = false
                }
            } else {
                isLoadingNext = false
                return false
            }
            return true
        }
    }

     fun hasNextEpisode(): Boolean {
        // Treats episodeIndex as 1-based: with 5 episodes, index 4 gives 5 > 4 true, while index 5
        // gives 5 > 5 false.
        return episodeList.isNotEmpty() && episodeList.size > episodeIndex
    }
}
