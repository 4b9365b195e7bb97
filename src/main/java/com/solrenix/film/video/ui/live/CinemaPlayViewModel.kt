/*
 * Loads a live cinema room through CinemaApi and publishes its detail, chosen source URL and
 * current video id as LiveData, then polls the online status every minute while viewModelScope
 * lives. cinemaId must be set before loading, since both requests use it. siteId and sourceName
 * hold the chosen source; they are set from the detail or selectSource and read by getSourceList
 * and reportLoadLog. Failures go to errorSignal as "detail" or "online"; a null result bumps the
 * shared CdnRetryInterceptor fail count, and a success resets it.
 */
package com.solrenix.film.video.ui.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.app.core.UserManager
import com.video.api.CinemaApi
import com.c.data.CinemaLoadLog
import com.app.http.HttpErrorHandler
import com.util.logError
import com.velmetia.SingleLiveEvent
import com.velmetia.VersionedLiveData
import com.log.Logger2
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.data.CinemaDetail
import com.solrenix.film.video.data.CinemaOnline
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.velvarix.ServiceLocator
import com.helper.EventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CinemaPlayViewModel(application: Application) : AndroidViewModel(application) {
    var onlineStarted = false
    var cinemaId = ""
    var vodId = ""
    @JvmField
    var currentDetail:CinemaDetail? = null
    val errorSignal = VersionedLiveData<String>()
    val vodIdLiveData = SingleLiveEvent<String>()
    val detailLiveData = MutableLiveData<CinemaDetail>()
    val urlLiveData = MutableLiveData<String>()
    val onlineLiveData = MutableLiveData<CinemaOnline>()
    /**
     * These views skip a value equal to the previous one, so publishing the same detail, URL or
     * online data again does not notify observers.
     */
    val detailState = detailLiveData.distinctUntilChanged()
    val urlState = urlLiveData.distinctUntilChanged()
    val onlineState = onlineLiveData.distinctUntilChanged()
    var siteId = ""
    var sourceName = ""
    var createTime = System.currentTimeMillis()
    /**
     * Start of the window that reportLoadLog measures.
     */
    var loadStartTime = System.currentTimeMillis()

    companion object {
        /** Loads [viewModel]'s room detail in the calling coroutine (the form the room's decompiled tasks call). */
        @JvmStatic
        suspend fun loadDetail(viewModel: CinemaPlayViewModel) = viewModel.loadDetail()
    }

    /** Loads the room again (the room's toolbar retry). */
    fun refresh() = loadCinema()

    /**
     * Once a detail has loaded, this coroutine stays in the endless polling loop; a later refresh
     * only updates the detail and returns at the onlineStarted guard.
     */
    fun loadCinema() {
        viewModelScope.launch {
            loadDetail()
        }
    }

    private suspend fun loadDetail() {
        Logger2.d("cinema detail init")
        // A thrown error is shown through HttpErrorHandler and becomes null, so a network failure
        // and an unsuccessful response end in the same branches below.
        val result = try {
            ServiceLocator.getService(CinemaApi::class.java).loadDetail(cinemaId)
        } catch (throwable: Throwable) {
            Logger2.d("http ${throwable.message}")
            HttpErrorHandler.showError(throwable)
            null
        }
        if (result == null) {
            CdnRetryInterceptor.logicFailCount++
        }
        if (result?.isSuccess == true) {
            val data = result.data
            // A detail without play URLs counts as a failure and publishes nothing.
            if (data.playUrls.isNullOrEmpty()) {
                errorSignal.dispatchValue("detail")
            } else {
                currentDetail = data
                detailLiveData.setValue(data)
                data.currentPlayVod?.apply {
                    vodId = this.id
                    vodIdLiveData.setValue(this.id)
                }
                CdnRetryInterceptor.logicFailCount = 0
                val detail = currentDetail
                // While the room is playing, the first source flagged selected becomes current; if
                // none is flagged, no URL is published and siteId keeps its old value.
                if (detail?.isPlaying == true) {
                    val source = result.data.playUrls?.firstOrNull {
                        it.selected
                    }
                    if (source != null) {
                        siteId = source.id
                        sourceName = source.name
                        urlLiveData.setValue(source.url)
                    }
                    Logger2.d("cinema detail source ${source?.name}")
                }
                // From here, polling starts only after a usable detail has been published.
                loadOnline()
            }
        } else {
            errorSignal.dispatchValue("detail")
        }
    }

    /**
     * Marks each source selected when its id equals siteId, e.g. siteId "b" over a, b, c marks
     * only b; with no detail or no URLs the list is empty.
     */
    fun getSourceList():List<CinemaPlayUrlItem> {
        return currentDetail?.playUrls?.map {
            val select = it.id == siteId
            val real = it.copy(
                selected = select
            )
            real
        }.orEmpty()
    }

    suspend fun loadOnline() {
        if(onlineStarted){
            return
        }
        // Runs until the coroutine is cancelled; a failed poll dispatches "online" and the loop
        // continues.
        while (true) {
            onlineStarted = true
            val result = try {
                ServiceLocator.getService(CinemaApi::class.java).loadOnline(cinemaId)
            } catch (throwable: Throwable) {
                Logger2.d("http ${throwable.message}")
                HttpErrorHandler.showError(throwable)
                null
            }
            if (result == null) {
                CdnRetryInterceptor.logicFailCount++
            }
            if (result?.isSuccess == true) {
                CdnRetryInterceptor.logicFailCount = 0
                val data = result.data
                onlineLiveData.setValue(data)
                // Online data can switch the room to another video, which updates vodId and
                // notifies the page.
                data.currentPlayVod?.let {
                    vodId = it.id
                    vodIdLiveData.setValue(it.id)
                }
            } else {
                errorSignal.dispatchValue("online")
            }
            Logger2.d("cinema online  ${result?.data?.id}")
            delay(60 * 1000)
        }
    }

    fun reportLoadLog(error: String, isPlay: Boolean): CinemaLoadLog? {
        val now = System.currentTimeMillis()
        val start = loadStartTime
        // No log when the start time is unset (below 1) or in the future.
        if (start < 1 || start > now) {
            return null
        }
        // Duration is now minus start, e.g. 10000 and 13500 give 3500 ms.
        val log = CinemaLoadLog(
            cinemaId,
            siteId,
            vodId,
            if (isPlay) 1 else 0,
            start,
            now,
            now - start,
            sourceName,
            error,
        )
        // The event is tracked only when cinemaId is set, but the log is returned either way.
        if (!isPlay) {
            if (cinemaId.isNotEmpty()) {
                // The parameter map is built, but only the event name is tracked
                mapOf(
                    "vk_cinemaId" to cinemaId,
                    "vk_siteId" to siteId,
                    "vk_vodId" to vodId,
                    "vk_startAt" to start,
                    "vk_endAt" to now,
                    "vk_userId" to UserManager.currentUser.id,
                )
                EventTracker.trackEvent("ek_cinema_error")
            }
        } else{
            if (cinemaId.isNotEmpty()) {
                // The parameter map is built, but only the event name is tracked
                mapOf(
                    "vk_cinemaId" to cinemaId,
                    "vk_siteId" to siteId,
                    "vk_vodId" to vodId,
                    "vk_startAt" to start,
                    "vk_endAt" to now,
                    "vk_playTime" to now - start,
                    "vk_userId" to UserManager.currentUser.id,
                )
                EventTracker.trackEvent("ek_cinema_play")
            }
        }
        // The next report measures from here.
        loadStartTime = System.currentTimeMillis()
        logError("cinema load log ${log.cinemaId}")
        return log
    }

    fun selectSource(item: CinemaPlayUrlItem) {
        siteId = item.id
        sourceName = item.name
        // The source is saved even when not playing, so getSourceList reflects it, but the URL is
        // pushed only while playing.
        if (currentDetail?.isPlaying == true) {
            Logger2.d("cinema change source ${item.name}")
            urlLiveData.setValue(item.url)
        }
    }
}
