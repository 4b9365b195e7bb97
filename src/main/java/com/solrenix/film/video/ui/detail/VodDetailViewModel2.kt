/*
 * Drives a film's detail page: it loads the film's detail, the user's state for it and an episode
 * list through VideoApi, chooses a source, an episode and a play URL from them, and hands the
 * results to the UI through LiveData fields and versioned event fields. Loading runs in
 * viewModelScope in a fixed order: loadVodDetail stores the detail and its selected source,
 * loadVodState may move off a disabled site or resume the last play, and loadEpisodeList then
 * settles the episode and posts the URL. Source, episode and quality changes write the same shared
 * fields (sourceSiteId, episodeIndex, playUrls, playUrlIndex, switching) before posting a URL or
 * an error key on urlState. Every VideoApi call that throws raises
 * CdnRetryInterceptor.logicFailCount, and each successful one resets it to zero. The last block
 * exposes this state again under the names the page and its screen read.
 */
package com.solrenix.film.video.ui.detail

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.app.httpcall.collectInGlobalScope
import com.app.api.ApiService
import com.c.data.DownloadLogs
import com.c.data.TaskEpisode
import com.c.data.TaskVodInfo
import com.c.data.VodDownloadLog
import com.c.data.VodLoadLog
import com.c.data.toTaskInfoEpisode
import com.c.data.toVideoTitleJson
import com.app.http.HttpErrorHandler
import com.config.AppSettings
import com.helper.EventTracker
import com.app.core.AppContext
import com.app.core.UserManager
import com.core.registerDefault
import com.velmetia.SingleLiveEvent
import com.velmetia.VersionedLiveData
import com.jeffmony.downloader.model.VideoTaskItem
import com.logger.Logger
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.data.VodState
import com.velvarix.ServiceLocator
import com.util.isRedirect
import com.util.logError
import com.video.api.VideoApi
import com.video.api.SubscribeApi
import com.c.data.LimitPolicy
import com.c.data.TipAction
import com.c.data.XuSimpleNullResult
import com.solrenix.film.video.data.SubscribeState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VodDetailViewModel2(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this
         * ViewModel.
         */
        var sessionCounter = 0
    }

    /**
     * Replaced whole by loadVodState and subVodState through setValue, which LiveData only allows
     * on the main thread; the viewModelScope coroutines that call it resume there.
     */
    val vodState = SingleLiveEvent(VodState())

    val vodDetailLiveData = MutableLiveData<VodDetail?>()

    val episodeListLiveData = MutableLiveData<List<VodEpisodeItem>?>()

    val playUrlLiveData = MutableLiveData<String?>()

    /**
     * These views only notify when the value differs from the last one, so posting the same
     * detail, list or URL again does not restart observers; posting one URL twice reaches them
     * once.
     */
    val vodDetailFlow: LiveData<VodDetail?> = vodDetailLiveData.distinctUntilChanged()
    val episodeListFlow: LiveData<List<VodEpisodeItem>?> = episodeListLiveData.distinctUntilChanged()
    val playUrlFlow: LiveData<String?> = playUrlLiveData.distinctUntilChanged()

    /**
     * Carries a key naming the step that failed: "detail", "detail_source", "url", "episode" or
     * "episode_first".
     */
    val urlState = VersionedLiveData<String?>()
    val episodeRefresh = VersionedLiveData<Any?>()
    val sourceRefresh = VersionedLiveData<Any?>()
    val playRefresh = VersionedLiveData<Any?>()
    val stateRefresh = VersionedLiveData<Any?>()
    val sourceChangeEvent = VersionedLiveData<Any?>()
    val episodeChangeEvent = VersionedLiveData<Any?>()
    val downloadEvent = VersionedLiveData<Any?>()
    val loadingState = VersionedLiveData<Boolean?>()
    val refreshEvent = VersionedLiveData<Any?>()

    /**
     * Filled from the downloader by loadDownloadTasks and emptied by initFromIntent.
     */
    val downloadedEpisodes = mutableSetOf<TaskEpisode>()
    val pendingDownloads = mutableSetOf<TaskEpisode>()
    val downloadTasks = MutableLiveData<List<VideoTaskItem>?>()
    val downloadTasksFlow: LiveData<List<VideoTaskItem>?> = downloadTasks.distinctUntilChanged()

    @JvmField
    var retryCount = 0
    var errorCount = 0
    var sourceChanging = false
    var stateLoaded = false
    var prefetchCount = 0
    /**
     * True while an episode switch or a redirect lookup is in flight; playNextEpisode returns
     * false while it is set.
     */
    @JvmField var switching = false

    /**
     * Read from the intent, "0" when the extra is missing, and sent with every VideoApi request.
     */
    var vodId = ""
    var vodDetail: VodDetail? = null
    /**
     * Kept at "1" until a loaded detail supplies the real channel.
     */
    var channelId = "1"
    var channelName = ""
    var coverUrl = ""

    var disabledSites: List<String?> = emptyList()
    var disableSitesTip = ""
    var sourceTag = ""

    var detailSiteId = ""
    var sourceSiteId = ""
    var sourceName = ""
    /**
     * Sent with getEpisodeList together with sourceSiteId, so both must name the same source.
     */
    var sourceEpisodeVodId = "0"
    var episodeId = "0"
    /**
     * Matched against VodEpisodeItem.index; hasNextEpisode treats it as counting from 1, so with
     * 10 episodes index 9 has a next one and index 10 does not.
     */
    var episodeIndex = 1
    var playUrls: List<PlayUrlItem> = emptyList()
    /**
     * Position of the chosen quality inside playUrls; pickPlayUrl and getPlayUrlsWithSelection put
     * it back to 0 when it falls outside the list.
     */
    var playUrlIndex = 0
    var needLogin = 0
    var canDownload = 0
    var redirect = false
    var playUrl = ""
    var episodeTitle = ""
    /**
     * Taken from the state's last play; while above zero, loadEpisodeList posts a URL even when
     * one was already stored from the detail.
     */
    var playTime = 0

    /**
     * buildLoadLog reports the time since lastLoadLogTime and moves it forward after each log.
     */
    var loadStartTime = System.currentTimeMillis()
    var lastLoadLogTime = System.currentTimeMillis()
    var pageNumber = 0
    var isLoading = false

    /**
     * Clears the fields of any earlier film first, so a second intent on the same ViewModel starts
     * with no detail, no disabled sites and empty download sets.
     */
    fun initFromIntent(intent: Intent) {
        val vodId = intent.getStringExtra("vodId") ?: "0"
        this.vodId = vodId
        vodDetail = null
        playUrl = ""
        detailSiteId = ""
        downloadedEpisodes.clear()
        pendingDownloads.clear()
        disabledSites = emptyList()
        disableSitesTip = ""

        viewModelScope.launch {
            // the redirect URL or else the film's detail
            loadDetailCoroutine()
        }
    }

    /**
     * Unlike initFromIntent, keeps the current fields and runs the full detail, state and episode
     * load again.
     */
    fun loadDetail() {
        viewModelScope.launch {
            loadVodDetail(this@VodDetailViewModel2)
        }
    }

    /**
     * applySource must run before the launch, because loadEpisodePlayUrl requests the episode list
     * with the new sourceSiteId and sourceEpisodeVodId.
     */
    fun changeSource(playSource: VodPlaySourcesItem) {
        applySource(playSource)
        sourceChangeEvent.dispatchValue(Any())
        sourceChanging = true
        Logger.d("vodt change source ${playSource.siteId}")

        viewModelScope.launch {
            loadEpisodePlayUrl(this@VodDetailViewModel2)
        }
    }

    // ── source state ──

    fun isSiteDisabled(mSiteId: String): Boolean {
        // A site counts as disabled only when the state listed it.
        return disabledSites.isNotEmpty() && mSiteId in disabledSites
    }

    fun getDisableTip(): String {
        // Falls back to fixed text when the state gave no tip.
        return disableSitesTip.ifEmpty { "仅限中国大陆地区播放" }
    }

    // ── episode state ──

    fun getEpisodesForUi(): List<VodEpisodeItem> {
        // Copies each item so that only the one whose index equals episodeIndex is selected; gives
        // an empty list before any episode list has been posted.
        return episodeListLiveData.value?.map { it.copy(selected = it.index == episodeIndex) }
            ?: emptyList()
    }

    /**
     * For 12 episodes and episodeIndex 12 this is false, so playback at the last episode does not
     * advance.
     */
    fun hasNextEpisode(): Boolean = getEpisodesForUi().isNotEmpty() && getEpisodesForUi().size > episodeIndex

    /**
     * Returns true once a switch is scheduled; the URL is picked right away, while the episode
     * fields change only after the delay.
     */
    fun playNextEpisode(delayMs: Long): Boolean {
        Logger.d("vodt next $delayMs | $switching")
        if (!hasNextEpisode() || switching) return false

        switching = true
        val nextIndex = episodeIndex + 1
        val episodes = getEpisodesForUi()
        // When the next index is absent from the list, switching is cleared and nothing is played.
        val next = episodes.find { it.index == nextIndex } ?: run { switching = false; return false }
        // Uses the current playUrlIndex, so the next episode keeps the same quality position; with
        // index 2 and only two URLs it falls back to index 0 and the first URL.
        val urls = pickPlayUrl(next.playUrls)
        viewModelScope.launch {
            if (delayMs > 0) delay(delayMs)
            applyEpisode(next)
            episodeChangeEvent.registerDefault()
            if (urls.isEmpty()) {
                urlState.dispatchValue("url")
            } else {
                playUrlLiveData.postValue(urls)
            }
            // switching stays set for two more seconds, so further calls in that window return
            // false; for a redirect URL it stays set until fetchRedirectUrl succeeds.
            delay(2000)
            if (!isRedirect(urls)) {
                switching = false
            }
        }
        return true
    }

    /**
     * Looks the episode up again in the posted list by its index, so with no list posted the URL
     * is empty and the "url" error is sent.
     */
    fun changeEpisode(episodeInfo: VodEpisodeItem) {
        Logger.d("vodt change episode ${episodeInfo.id}")
        applyEpisode(episodeInfo)
        episodeChangeEvent.dispatchValue(Any())
        val current = getEpisodesForUi().find { it.index == episodeIndex }
        val url = pickPlayUrl(current?.playUrls)
        if (url.isEmpty()) {
            urlState.dispatchValue("url")
        } else {
            playUrlLiveData.postValue(url)
        }
        if (!isRedirect(url)) {
            switching = false
        }
    }

    // ── play url ──

    fun getPlayUrlsWithSelection(): List<PlayUrlItem> {
        // With an empty playUrls the bound is -1, so the index goes back to 0 and an empty list is
        // returned.
        if (playUrlIndex > playUrls.size - 1) {
            playUrlIndex = 0
        }
        return playUrls.mapIndexed { i, item ->
            item.copy(isSelected = i == playUrlIndex)
        }
    }

    fun getCurrentUrlName(): String {
        // The fixed name is returned when no URL is selected, i.e. when playUrls is empty.
        return getPlayUrlsWithSelection().find { it.isSelected }?.name ?: "流畅"
    }

    /**
     * Replaces playUrls as a side effect, so the quality list follows the last episode picked; an
     * index of 3 on two items becomes 0 and gives the first URL.
     */
    fun pickPlayUrl(items: List<PlayUrlItem>?): String {
        val list = items ?: emptyList()
        playUrls = list
        if (playUrls.isEmpty()) {
            playUrlIndex = 0
            return ""
        }
        if (playUrlIndex < 0 || playUrlIndex > playUrls.lastIndex) {
            playUrlIndex = 0
            return playUrls.first().url
        }
        return playUrls[playUrlIndex].url
    }

    /**
     * A source counts as selected only when both its site and its episodeVodId match the current
     * ones; each copy carries the same disable tip.
     */
    fun getPlaySourcesForUi(): List<VodPlaySourcesItem> {
        val sources = vodDetail?.playSources ?: return emptyList()
        return sources.map { source ->
            source.copy(
                selected = source.siteId == sourceSiteId && source.episodeVodId == sourceEpisodeVodId,
                isBan = isSiteDisabled(source.siteId),
                disableSitesTip = getDisableTip()
            )
        }
    }

    // ── download task ──

    fun getDownloadTask(episode: VodEpisodeItem): VideoTaskItem {
        // The film title falls back to the episode title while no detail is loaded; the info is
        // stored as the task's title JSON.
        val taskInfo = TaskVodInfo(
            vodDetail?.title ?: episode.title,
            episode.id,
            episode.episodeVodId,
            episode.title,
            episode.index,
            0,
            episode.siteId,
            sourceName,
            channelId,
            channelName
        )
        // vodId goes in as the last argument; loadDownloadTasks later matches tasks to this film
        // by groupName == vodId.
        return VideoTaskItem(
            episode.m3u8Url,
            coverUrl,
            taskInfo.toVideoTitleJson(),
            vodId
        )
    }

    // ── state ──

    fun applyEpisode(episode: VodEpisodeItem) {
        // Sets only the episode fields; playUrls and playUrlIndex are left for pickPlayUrl.
        episodeId = episode.id
        episodeTitle = episode.title
        episodeIndex = episode.index
    }

    /**
     * Leaves the episode fields alone, so each caller picks an episode of the new source
     * afterwards.
     */
    fun applySource(source: VodPlaySourcesItem) {
        sourceSiteId = source.siteId
        sourceName = source.name
        sourceTag = source.tag
        needLogin = source.needLogin
        canDownload = source.canDownload
        redirect = source.redirect
        source.isSelf
        sourceEpisodeVodId = source.episodeVodId
    }

    // ── redirect ──

    fun fetchRedirectIfNeeded() {
        // A null value becomes the text "null" through toString before the redirect check; the
        // lookup needs a current site.
        if (isRedirect(playUrlLiveData.value.toString()) && !sourceSiteId.isBlank()) {
            viewModelScope.launch {
                fetchRedirectUrl(this@VodDetailViewModel2)
            }
        }
    }

    /**
     * A successful answer replaces playUrls through pickPlayUrl, posts the chosen URL and clears
     * switching; any failure leaves switching set and sends "url".
     */
    internal suspend fun fetchRedirectUrl(vm: VodDetailViewModel2) {
        Logger.d("redirect  start")
        val response = httpCall {
            ServiceLocator.getService(VideoApi::class.java)
                .getRedirectPlayUrls(vm.vodId, vm.sourceSiteId, vm.episodeId)
        }
        vm.switching = true
        if (response == null) CdnRetryInterceptor.logicFailCount++
        if (response != null) {
            if (response.isSuccess) {
                val urls = response.data
                if (urls.isEmpty()) {
                    vm.urlState.dispatchValue("url")
                } else {
                    val url = vm.pickPlayUrl(urls)
                    if (url.isEmpty()) {
                        vm.urlState.dispatchValue("url")
                    } else {
                        vm.playUrlLiveData.postValue(url)
                    }
                }
                vm.switching = false
                CdnRetryInterceptor.logicFailCount = 0
            } else {
                vm.urlState.dispatchValue("url")
            }
        } else {
            vm.urlState.dispatchValue("url")
        }
    }

    // Runs a request; a thrown failure is logged, reported and turned into null.
    private inline fun <T> httpCall(block: () -> T): T? {
        // Being inline lets the block call suspend API methods from the suspend callers that use
        // it.
        return try {
            block()
        } catch (e: Throwable) {
            Logger.d("http ${e.message}")
            HttpErrorHandler.showError(e)
            null
        }
    }

    // ── load logs ──

    fun buildLoadLog(error: String, success: Boolean): VodLoadLog? {
        // Gives no log when lastLoadLogTime is below 1 or later than now, e.g. after a clock
        // change.
        val now = System.currentTimeMillis()
        if (lastLoadLogTime < 1 || lastLoadLogTime > now) return null
        val log = VodLoadLog(
            vodId,
            if (success) 1 else 0,
            loadStartTime,
            now,
            now - lastLoadLogTime,
            sourceSiteId,
            episodeId,
            episodeIndex,
            episodeTitle,
            error,
            channelId
        )
        if (!success) {
            EventTracker.trackVodError(vodId, sourceSiteId, episodeId, loadStartTime, now, episodeIndex)
        }
        // Moved forward so the next log measures from this one.
        lastLoadLogTime = System.currentTimeMillis()
        logError("vod load log ${log.vodId}")
        return log
    }

    // ── load logic ──

    internal suspend fun loadVodDetail(vm: VodDetailViewModel2) {
        // A failed or unsuccessful request sends "detail" and stops, so neither state nor episodes
        // are loaded.
        Logger.d("vodt detail init")
        val response = httpCall { ServiceLocator.getService(VideoApi::class.java).getVodDetail(vm.vodId) }
        if (response == null) {
            Logger.d("xxx ${CdnRetryInterceptor.logicFailCount}")
            CdnRetryInterceptor.logicFailCount++
        }
        if (response == null || !response.isSuccess) {
            vm.urlState.dispatchValue("detail")
            return
        }

        val detail = response.data
        vm.vodDetail = detail
        vm.channelId = detail.channelId
        vm.channelName = detail.channelName
        // An image without a URL leaves the cover empty.
        vm.coverUrl = detail.imageStatic.imageUrl() ?: ""
        vm.vodDetailLiveData.postValue(detail)
        Logger.d("xxx ${CdnRetryInterceptor.logicFailCount}")
        CdnRetryInterceptor.logicFailCount = 0

        val sources = response.data.playSources
        if (sources.isNullOrEmpty()) {
            // With no sources there is nothing to play, so state and episode loading are skipped.
            vm.urlState.dispatchValue("detail_source")
            return
        }

        // The source the backend marked selected becomes current, and detailSiteId remembers it so
        // loadEpisodeList can reuse that source's embedded episode list.
        val selected = vodDetail?.playSources?.find { it.selected }
        if (selected != null) {
            applySource(selected)
            detailSiteId = selected.siteId
            val selectedEpisode = selected.list.find { it.open }
            if (selectedEpisode != null) {
                applyEpisode(selectedEpisode)
                val urls = selectedEpisode.playUrls
                // The URL of the open episode is only stored here; loadVodState or loadEpisodeList
                // posts it.
                playUrl = pickPlayUrl(urls)
            }
        }
        Logger.d("vodt detail source ${selected?.siteId}")
        // Both run in order in this coroutine: the state may change the source and episode before
        // the episode list is chosen.
        loadVodState(true)
        loadEpisodeList()
    }

    internal suspend fun loadVodState(loadEpisode: Boolean) {
        Logger.d("vodt state start use $loadEpisode")
        // Cleared first so loadEpisodeList can see whether this load succeeded; on failure nothing
        // is posted and the source stays as chosen.
        stateLoaded = false

        val response = httpCall { ServiceLocator.getService(VideoApi::class.java).getVodState(vodId) }
        if (response == null) CdnRetryInterceptor.logicFailCount++
        if (response == null || !response.isSuccess) {
            return
        }

        stateLoaded = true
        CdnRetryInterceptor.logicFailCount = 0

        val state = response.data
        Logger.d("vodt state ${state.lastPlay.siteId}")
        vodState.setValue(state)

        disableSitesTip = state.disableSitesTip
        val oldSize = disabledSites.size
        disabledSites = state.disableSites
        // When the current source's site is disabled, the selected allowed source, or else the
        // first allowed one, takes its place, and the stored URL comes from its open episode.
        if (loadEpisode && disabledSites.isNotEmpty() && sourceSiteId in disabledSites) {
            val allowedSources = vodDetail?.playSources?.filter { it.siteId !in disabledSites }
            if (!allowedSources.isNullOrEmpty()) {
                val source = allowedSources.find { it.selected } ?: allowedSources.firstOrNull()
                if (source != null) {
                    applySource(source)
                    playUrl = ""
                    val episode = source.list.find { it.open }
                    if (episode != null) {
                        applyEpisode(episode)
                        playUrl = pickPlayUrl(episode.playUrls)
                    }
                }
                Logger.d("vodt detail ch source ${source?.siteId}")
            }
        }

        Logger.d("disSize ${disabledSites.size} x $oldSize")
        // Only the count is compared, so a list that changes its sites but keeps its size raises
        // no event.
        if (disabledSites.size != oldSize) {
            sourceChangeEvent.registerDefault()
        }

        if (loadEpisode) {
            // Without a bound login the last play is not resumed: the stored URL is posted and the
            // method ends.
            if (!UserManager.hasBindLogin()) {
                Logger.d("vodt fix state pp - ${!playUrl.isBlank()}")
                if (!playUrl.isBlank()) {
                    playUrlLiveData.postValue(playUrl)
                }
                return
            }

            val lastPlay = state.lastPlay
            if (lastPlay.siteId.isNotEmpty()) {
                playTime = lastPlay.playTime
                // The index is taken even when the last site is disabled; the episode id and
                // source follow only for an allowed site.
                episodeIndex = lastPlay.episodeIndex
                if (lastPlay.siteId !in disabledSites) {
                    episodeId = lastPlay.episodeId
                    val source = vodDetail?.playSources?.find { it.siteId == lastPlay.siteId }
                    if (source != null) {
                        applySource(source)
                    }
                    sourceChangeEvent.registerDefault()
                }
            } else if (!playUrl.isBlank()) {
                Logger.d("vodt state use $loadEpisode")
                playUrlLiveData.postValue(playUrl)
            }
        }
    }

    private suspend fun loadEpisodeList() {
        Logger.d("vodt episode start")
        // While the source is still the one from the detail, its embedded list is used and no
        // request is made.
        if (detailSiteId == sourceSiteId) {
            val selectedSource = vodDetail?.playSources?.find { it.selected }
            val existingEpisodes = selectedSource?.list
            if (!existingEpisodes.isNullOrEmpty()) {
                // Without a bound login the URL was already posted by loadVodState, so only the
                // list is posted.
                if (!UserManager.hasBindLogin() && !playUrl.isBlank()) {
                    Logger.d("vodt fix episode list}")
                    episodeListLiveData.postValue(existingEpisodes)
                    return
                }
                // episodeIndex may come from the last play; when no episode has it, the first one
                // is used.
                val firstEpisode = existingEpisodes.find { it.index == episodeIndex } ?: existingEpisodes.firstOrNull()
                Logger.d("vodt episode sos ${firstEpisode?.id}")
                if (firstEpisode != null) {
                    Logger.d("vodt fix episode list2}")
                    episodeListLiveData.postValue(existingEpisodes)
                    applyEpisode(firstEpisode)
                    val urls = pickPlayUrl(firstEpisode.playUrls)
                    // An episode without URLs keeps the stored URL.
                    playUrlLiveData.postValue(if (urls.isEmpty()) playUrl else urls)
                    return
                }
            }
        }

        val response = httpCall {
            ServiceLocator.getService(VideoApi::class.java)
                .getEpisodeList(vodId, sourceSiteId, sourceEpisodeVodId)
        }
        if (response == null) {
            Logger.d("xxx ${CdnRetryInterceptor.logicFailCount}")
            CdnRetryInterceptor.logicFailCount++
        }
        if (response != null && response.isSuccess) {
            val episodes = response.data
            episodeListLiveData.postValue(episodes)
            val firstEpisode = episodes.find { it.index == episodeIndex } ?: episodes.firstOrNull()
            Logger.d("vodt episode playEpisode ${firstEpisode?.id}")
            if (firstEpisode != null) {
                applyEpisode(firstEpisode)
                val urls = pickPlayUrl(firstEpisode.playUrls)
                // An episode with no URL and nothing stored sends "url"; a resumed play posts the
                // episode's URL or the stored one; otherwise the episode's URL is posted only when
                // nothing was stored or the state did not load, since in those cases nothing has
                // been posted yet.
                if (urls.isEmpty() && playUrl.isEmpty()) {
                    urlState.dispatchValue("url")
                } else if (playTime > 0) {
                    playUrlLiveData.postValue(if (urls.isEmpty()) playUrl else urls)
                    Logger.d("vodt episode end $episodeId")
                } else if (urls.isNotEmpty() && (playUrl.isEmpty() || !stateLoaded)) {
                    playUrlLiveData.postValue(urls)
                    Logger.d("vodt episode dy end $episodeId")
                }
            }
            Logger.d("xxx ${CdnRetryInterceptor.logicFailCount}")
            CdnRetryInterceptor.logicFailCount = 0
        } else {
            // The error is sent, but the stored URL is still posted so playback can start.
            urlState.dispatchValue("episode_first")
            if (!playUrl.isBlank()) {
                playUrlLiveData.postValue(playUrl)
                Logger.d("vodt episode dd end $episodeId")
            }
        }
    }

    /**
     * Runs after a source change; switching is cleared only when an episode is found, and an empty
     * or failed list sends "episode".
     */
    private suspend fun loadEpisodePlayUrl(vm: VodDetailViewModel2) {
        Logger.d("vodt episodePP start")
        val response = httpCall {
            ServiceLocator.getService(VideoApi::class.java)
                .getEpisodeList(vm.vodId, vm.sourceSiteId, vm.sourceEpisodeVodId)
        }
        if (response == null) {
            Logger.d("xxx ${CdnRetryInterceptor.logicFailCount}")
            CdnRetryInterceptor.logicFailCount++
        }
        if (response != null && response.isSuccess) {
            val episodes = response.data
            Logger.d("xxx ${CdnRetryInterceptor.logicFailCount}")
            CdnRetryInterceptor.logicFailCount = 0
            if (episodes.isNotEmpty()) {
                vm.episodeListLiveData.postValue(episodes)
                // Keeps the current episode number on the new source when it has one, e.g. episode
                // 5 stays 5; otherwise the first episode plays.
                val firstEpisode = episodes.find { it.index == vm.episodeIndex } ?: episodes.firstOrNull()
                Logger.d("vodt episodePP id ${firstEpisode?.id}")
                if (firstEpisode != null) {
                    vm.applyEpisode(firstEpisode)
                    val urls = vm.pickPlayUrl(firstEpisode.playUrls)
                    if (urls.isEmpty()) {
                        vm.urlState.dispatchValue("url")
                    } else {
                        vm.playUrlLiveData.postValue(urls)
                    }
                    vm.switching = false
                }
            } else {
                vm.urlState.dispatchValue("episode")
            }
        } else {
            vm.urlState.dispatchValue("episode")
        }
    }

    // ── download integration ──

    fun reportDownloadLogs(episodes: List<VodEpisodeItem>) {
        Logger.d("down-- vlog")
        // The tag joins the user agent and the download format, e.g. an agent followed by "_mp4".
        val type = if (AppSettings.downloadMp4) "mp4" else "m3u8"
        val tag = "${AppContext.userAgent.value}_$type"
        val logs = episodes.map { ep ->
            VodDownloadLog(vodId, ep.siteId, ep.id, ep.index, ep.title, tag)
        }

        // Sent through collectInGlobalScope rather than viewModelScope; the answer is only logged.
        collectInGlobalScope(
            ServiceLocator.getService(ApiService::class.java).reportDownloadLogs(DownloadLogs(logs))
        ) { res ->
            Logger.d("down-- res ${res.data.toString()}")
        }
    }

    /**
     * With clear false the new episodes are added to those already known; the set drops
     * duplicates.
     */
    fun loadDownloadTasks(tasks: List<VideoTaskItem>, clear: Boolean) {
        val downloaded = downloadedEpisodes
        if (clear) {
            downloaded.clear()
        }
        // Only tasks grouped under this film are kept, and entries without an episode id are
        // dropped.
        val taskInfos = tasks.filter { it.groupName == vodId }.map { it.toTaskInfoEpisode() }
        val episodes = taskInfos.filter { it.episodeId.isNotEmpty() }.toSet()
        downloaded.addAll(episodes)
        Logger.d("load-Db ${tasks.size} --> ${episodes.size}")
    }

    // ── the names the film page (VodDetailFragment) and its screen (VodDetailActivity) read ──

    @Suppress("UNCHECKED_CAST")
    val detailData: LiveData<VodDetail> get() = vodDetailFlow as LiveData<VodDetail>
    /**
     * The cast drops nullability only in the type; the value is still null until a detail is
     * posted.
     */
    val detailFlow: LiveData<VodDetail> get() = detailData
    @Suppress("UNCHECKED_CAST")
    val episodesData: LiveData<List<VodEpisodeItem>> get() = episodeListFlow as LiveData<List<VodEpisodeItem>>
    val errorEvent get() = urlState
    val sourcesEvent get() = sourceChangeEvent
    val episodesEvent get() = episodeChangeEvent
    val stateData get() = vodState

    /** Asks the page to show its source list (the screen emits it, the page shows the list). */
    val sourceEvent = VersionedLiveData<Any?>()
    /**
     * Same object as sourceEvent under the name the screen reads.
     */
    val showSourcesEvent get() = sourceEvent

    /** A TV took over the film: the screen pauses and emits it, the page closes its TV code dialog. */
    val castEvent = VersionedLiveData<Any?>()
    val tvConnectedEvent get() = castEvent
    val tvConnected = MutableLiveData<Boolean>()
    val tvLoading = MutableLiveData(false)
    /** The film's length and position (seconds) handed to the TV. */
    var castDuration = 0
    var castPosition = 0
    /**
     * Delegating to the property reference makes reads and writes go straight through to
     * castDuration and castPosition.
     */
    var duration by this::castDuration
    var position by this::castPosition

    val toastEvent = VersionedLiveData<String>()
    val tipActionEvent = VersionedLiveData<TipAction>()
    val limitEvent = VersionedLiveData<LimitPolicy>()
    val resetEvent = VersionedLiveData<Any?>()

    /** Set while the screen switches to another quality of the same episode (its start ad is not shown again). */
    var switchingUrl = false
    var prepareStartTime = 0L
    /**
     * Writing urlIndex changes playUrlIndex, so the next pickPlayUrl call returns that quality.
     */
    var urlIndex by this::playUrlIndex
    var playedTime by this::pageNumber

    /**
     * downloadNeedLogin reads canDownload, not needLogin.
     */
    val episodeNeedLogin get() = needLogin
    val downloadNeedLogin get() = canDownload
    val detail get() = vodDetail
    val siteId get() = sourceSiteId
    val siteName get() = sourceName
    val episodeName get() = episodeTitle
    /**
     * The JVM getter name keeps it apart from getDisableTip, which would otherwise clash with the
     * default getter name.
     */
    @get:JvmName("disableTipText")
    val disableTip get() = getDisableTip()
    val checkRedirect get() = redirect

    fun playSources() = getPlaySourcesForUi()
    fun sources() = getPlaySourcesForUi()
    fun episodes() = getEpisodesForUi()
    fun bitrates() = getPlayUrlsWithSelection()
    fun bitrateName() = getCurrentUrlName()
    fun playEpisode(episode: VodEpisodeItem) = changeEpisode(episode)
    /**
     * Compares with the site of the current source only, not with its episodeVodId.
     */
    fun isCurrentSite(siteId: String) = siteId == sourceSiteId
    fun reload() = loadDetail()
    fun requestPlayUrl() = fetchRedirectIfNeeded()

    /** The line and key of what plays now, sent with a favourite and a TV hand-over (the source's name and its film id there). */
    val playLine get() = sourceName
    val playKey get() = sourceEpisodeVodId
    /**
     * Fixed text shown next to the source that is playing now.
     */
    fun currentSiteTip() = "当前正在播放该线路"
    /** Set, the TV guide is not offered on this page. */
    var skipGuide = false
    /** Asks the screen for the download of episodes (DownloadHelper.start). */
    val downloadTask get() = downloadEvent

    /** 预约: the film reserved or no longer reserved on the backend, the page's state updated from its answer. */
    fun toggleSubscribe(onResult: (XuSimpleNullResult<SubscribeState>) -> Unit) {
        // Every answer goes to onResult first; a toast follows only for a failed answer that
        // carries a message.
        ServiceLocator.getService(SubscribeApi::class.java).subscribeVod(vodId, channelId).collectInGlobalScope { res ->
            onResult(res)
            if (!res.isSuccess && res.message.isNotEmpty()) toastEvent.post(res.message)
        }
    }

    /** The reservation state of the answer on the page's state (SubscribeResultHandler). */
    fun subVodState(subscribeData: SubscribeState) {
        // Does nothing while vodState holds no value; the copy keeps every other field of the
        // state.
        val state = vodState.value
        if (state != null) vodState.setValue(state.copy(subscribeData = subscribeData))
    }

    /** The downloader's tasks as the screen's download callback hands them on (SubmitListTask). */
    fun episodeIndex(tasks: List<VideoTaskItem>, clear: Boolean) = loadDownloadTasks(tasks, clear)
}
