/*
 * Runs a video detail screen: a player with stacked overlay components above a two-page pager for
 * details and comments. setupViews wires everything once, in order: system bars, the page-state
 * holder, view-model and event-bus observers, the controller's components, the player engine
 * choice, and the volume, brightness and speed settings. Data flows from VodDetailViewModel2:
 * detailFlow fills the titles, and playUrlLiveData either re-requests a URL behind a play-limit
 * policy or reloads the player and then shows a start ad or calls applyStartPosition. The state
 * listener logs load results, enforces policies and toggles toolbar buttons, while onPause and
 * onResume save watch history and resume playback. Many members are public or @JvmField so the
 * screen's helper classes can read and drive them.
 */
package com.solrenix.film.video.ui.detail

import com.velvarix.ServiceLocator

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.media.MediaCodecList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.extension.onNetworkAvailable
import com.app.httpcall.HttpCalls
import com.alert.AlertDialogs
import com.api.VodApi
import com.bars.SystemBars
import com.c.data.LimitPolicy
import com.c.data.VodLog
import com.c.data.XuSimpleResult
import com.c.data.toTaskInfoEpisode
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.PageState
import com.gardelia.CastState
import com.click.setOnSingleClick
import com.app.core.PlayConfig as AppConfig
import com.app.core.LimitPolicies
import com.core.SessionFlags
import com.core.Signals
import com.app.core.UserManager
import com.selbenor.InviteDialog
import com.selbenor.PowerSaveDialog
import com.jalnenor.RedeemRuleDialogBinding
import com.velvinia.episodes.SourcePopup as PlaySourceDialog
import com.selbenor.ReplyDialog
import com.selbenor.CommentDialog as ShareDialog
import com.download.DownloadStore
import com.velmetia.EventBus
import com.exo.ExoPlayerFactory
import com.google.android.material.tabs.TabLayoutMediator
import com.video.player.ijk.IjkPlayerFactory
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.log.Logger2
import com.alvanex.LogBuilder
import com.net.util.NetworkUtils
import com.popup.ControlPopup
import com.velvinia.episodes.DanmakuInputDialog as DanmakuSendDialog
import com.popup.DownloadInfoCallback
import com.popup.DownloadPopup
import com.velvinia.episodes.VodDownloadDialog as EpisodePopup
import com.popup.PlayItemPopup
import com.popup.PlaybackPopup
import com.popup.SettingPanel
import com.velvinia.episodes.SourcePopup
import com.velvinia.episodes.SpeedPopup
import com.velvinia.episodes.EpisodeLoadCallback
import com.router.Router
import com.solrenix.film.video.R
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodAd
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodReplyEvent
import com.solrenix.film.video.util.VolumeManager
import com.solrenix.film.video.widget.component.XuAdPauseView
import com.solrenix.film.video.widget.component.XuAdStartView
import com.solrenix.film.video.widget.component.XuVodCastView
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlBitrateView
import com.solrenix.film.video.widget.component.XuVodDanmakuView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.VodVideoView
import com.video.settings.VodSettings
import com.stats.DanmakuStats
import com.tabstyle.TabSelectedStyle
import com.tools.VodTools
import com.ui.RouteOptions
import com.app.tips.ToastUtils
import com.helper.EventTracker
import com.utils.ResStrings
import com.utils.ResStrings2
import com.utils.SiteHeaders
import com.prinolix.ui.VodPlayerBinding2 as ActivityVodDetailBinding
import com.ui.comment.VodReplyViewModel as WeakSharedViewModel
import java.net.URLEncoder
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * CustomAdapt sizes the layout against a 375 dp design; getSizeInDp and isBaseOnWidth make it
 * scale by width in portrait and by height otherwise.
 */
class VodDetailActivity : XuArchActivity(R.layout.activity_vod_detail), CustomAdapt {

    companion object {
        const val ZERO = 0

        /** Read (and not used) by com.listeners.ConsumerDispatcher. */
        const val requestCode = 0

        /** restoreControls in the static form ReloadVodAction calls. */
        @JvmStatic fun restoreControls(activity: VodDetailActivity) = activity.restoreControls()
    }

    /**
     * Binds the first child of the content frame, which is the root of the layout handed to the
     * superclass, so it is valid only once that layout is attached. Being lazy, it binds once and
     * every later read reuses the same binding.
     */
    val binding: ActivityVodDetailBinding by lazy {
        ActivityVodDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /**
     * Assigned from binding.player in setupViews. The lifecycle callbacks (onPause, onResume,
     * onDestroy, onNewIntent, onKeyDown, onBackPressed) check ::mVideoView.isInitialized before
     * touching it.
     */
    lateinit var mVideoView: VodVideoView
    /** The player for the Java helpers, null until initViews sets it. */
    @JvmField var videoView: VodVideoView? = null
    val vodViewModel: VodDetailViewModel2 by viewModels()
    /**
     * Feeds the comment dialog, the reply dialog and the comment-tab count that setupViews
     * observes.
     */
    private val sharedViewModel: WeakSharedViewModel by viewModels()
    /** The model under the name the screen's helpers read (EpisodeDownloadAction, EpisodeLoadCallback, SubmitListTask). */
    val viewModel get() = vodViewModel

    /**
     * Lazy holder exposed as a field: the dialog is built the first time sharedViewModel.pageState
     * emits, and callers go through .value.
     */
    @JvmField val shareDialog = lazy { ShareDialog(this, CommentPostHandler(this)) }

    /**
     * Built on the first replyEvent, then reused for each later reply with that event's replyId
     * and nickname.
     */
    @JvmField val replyDialog = lazy { ReplyDialog(this, ReplyFunction(this)) }

    /** The break reminder ScreenTipCoroutine shows: its button pauses the film, its countdown's end restarts the timer. */
    @JvmField val powerSaveDialog = lazy { PowerSaveDialog(this, PauseScreenAction(this), ResumeScreenAction(this)) }

    @JvmField val filterDialog = lazy { DanmakuSendDialog(this, DanmakuCancelHandler(this), DanmakuPostHandler(this)) }
    /**
     * Delegates to the same Lazy as filterDialog, so both names refer to one dialog instance.
     */
    private val danmakuSendDialog: DanmakuSendDialog by filterDialog

    /**
     * Switches the page between loading, content and error: setupViews and onNewIntent show
     * loading, detailFlow shows content, and the detail errors show error.
     */
    val stateHelper: PageState.Holder by lazy { PageState(0).attach(this) }

    /**
     * Cleared whenever a task batch arrives, whether or not the batch is empty.
     */
    var downloadPending = false
    /**
     * Keeps danmaku requests to one at a time: set before the request is enqueued and cleared only
     * in onComplete, so loadDanmaku calls in between return at once.
     */
    var danmakuLoading = false
    @JvmField var restored = false
    /**
     * Set the first time the mobile-data tip is scheduled; after that the tip is skipped, and the
     * login tip keeps adding 8 s for it on every later applyStartPosition.
     */
    var networkTipShown = false
    /**
     * The first start ad found in the detail is kept here, so each later URL for this activity
     * reuses it rather than asking the detail again.
     */
    var startAd: VodAd? = null
    var screenTimerJob: Job? = null
    /**
     * Set for each new URL and consumed by the error state, so each URL posts at most one failure
     * log.
     */
    var needLogSave = false
    @JvmField var castActive = false
    var loadingTimerJob: Job? = null
    /**
     * Set for each new URL and consumed the first time playback reaches the playing state, so each
     * URL posts one success log.
     */
    var firstPlayPending = false
    var isForeground = false
    var initialized = false
    /**
     * Recomputed from the video size each time playback starts; together with
     * vodViewModel.isLoading it makes handlePolicy and the disabled-site path only show a toast.
     */
    @JvmField var landscapeVideo = true
    /**
     * Set true when a new URL is loaded and false once that URL either plays or fails.
     */
    var playAllowed = true
    /**
     * The "vodId_episodeIndex" key of the last danmaku request that completed; a different key
     * marks a new episode and makes the next load a refresh.
     */
    var lastDanmakuId = ""
    /**
     * Danmaku bucket indices already fetched for the current episode key; -1 stands for a
     * whole-episode request without seeking.
     */
    val seekLoaded = LinkedHashSet<Int>()

    private val onPlayStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        // Records that the player entered state 11, so that the next return to state 10 emits
        // refreshEvent exactly once.
        private var bufferingWasPlaying = false

        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                // error
                -1 -> {
                    playAllowed = false
                    stopLoadingTimer()
                    setControlsVisible(true)
                    binding.btnCast.visibility = View.GONE
                    // A site the view model reports as disabled gets its disable tip on failure as
                    // well as on start.
                    if (vodViewModel.isSiteDisabled(vodViewModel.sourceSiteId)) {
                        ToastUtils.showToast(this@VodDetailActivity, vodViewModel.disableTip)
                    }
                    // Builds a failure log from the player's error info; if buildLoadLog returns
                    // null nothing is posted, but the flag is still cleared.
                    if (needLogSave) {
                        val log = vodViewModel.buildLoadLog(mVideoView.errorInfo(), false)
                        if (log != null) LimitPolicies.loadLogEvent.post(log)
                        needLogSave = false
                    }
                }

                // preparing
                1 -> {
                    vodViewModel.prepareStartTime = System.currentTimeMillis()
                }

                // playing
                3 -> {
                    playAllowed = false
                    stopLoadingTimer()
                    // A player that reaches the playing state after the activity is destroyed is
                    // released at once, and the rest of this branch is skipped.
                    if (isDestroyed && ::mVideoView.isInitialized) {
                        mVideoView.release()
                        return
                    }
                    // videoSize holds width then height: 1920x1080 gives landscape true, while
                    // 720x1280 gives false.
                    val size = mVideoView.videoSize
                    landscapeVideo = size[0] > size[1]

                    // On a disabled site, playback is paused and the tip is shown. setFullScreen
                    // then opens the source popup when the player is in state 11 with a landscape
                    // video, and otherwise emits sourceEvent.
                    if (vodViewModel.isSiteDisabled(vodViewModel.sourceSiteId)) {
                        mVideoView.pause()
                        ToastUtils.showToast(this@VodDetailActivity, vodViewModel.disableTip)
                        setFullScreen(vodViewModel.isLoading && landscapeVideo)
                        return
                    }

                    // The play-limit policy is checked on every entry into the playing state, so a
                    // resume can also be stopped here; handlePolicy decides between a toast, a
                    // dialog or a route.
                    val policy = LimitPolicies.createPlayLimitPolicy(vodViewModel.needLogin)
                    if (!policy.state) {
                        mVideoView.pause()
                        handlePolicy(policy)
                        return
                    }

                    if (firstPlayPending) {
                        val log = vodViewModel.buildLoadLog("", true)
                        if (log != null) LimitPolicies.loadLogEvent.post(log)
                        firstPlayPending = false
                    }

                    vodViewModel.stateRefresh.post(Any())
                    val contentView = window.decorView.rootView
                    // If the window's root view is not visible, the start is undone with a pause.
                    // Otherwise the saved speed is applied, the controls are hidden, and
                    // loadStartTime is reset, which onPause uses to measure the watched span.
                    if (contentView.visibility == View.VISIBLE) {
                        VodTools.log("init speed ${VodSettings.currentSpeed}")
                        mVideoView.setSpeed(VodSettings.currentSpeed)
                        setControlsVisible(false)
                        vodViewModel.loadStartTime = System.currentTimeMillis()
                    } else {
                        VodTools.log("onMPlayStart -- fix start pause")
                        mVideoView.pause()
                    }
                }

                // paused
                4 -> {
                    setControlsVisible(true)
                }

                // playback completed
                5 -> {
                    setControlsVisible(true)
                    // When another episode follows, the loading title is cleared and the failure
                    // layout is hidden, ready for the next episode's load.
                    if (vodViewModel.hasNextEpisode()) {
                        setTitleText("")
                        hideLoadFail()
                    }
                }
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {
            // vodViewModel.isLoading mirrors whether the player state is 11; handlePolicy and the
            // disabled-site check read it.
            vodViewModel.isLoading = playerState == 11
            when (playerState) {
                // full screen
                11 -> bufferingWasPlaying = true
                // normal
                10 -> {
                    // Fires only on the transition from 11 to 10, not on repeated 10 states.
                    if (bufferingWasPlaying) {
                        Signals.emit(vodViewModel.refreshEvent)
                    }
                    bufferingWasPlaying = false
                }
            }
        }
    }

    val settingPanel: SettingPanel by lazy { SettingPanel(this) }

    /**
     * Lazy so the audio service is looked up only when setupViews first reads the volume values.
     */
    @JvmField val audioManager = lazy { getSystemService("audio") as AudioManager }

    /**
     * Registered through fetchDownloadItems in setupViews and removed again in onDestroy.
     */
    @JvmField val downloadInfoCallback = DownloadInfoCallback(this)

    /**
     * Registered with DownloadStore in setupViews and unregistered in onDestroy; only
     * onDownloadSuccess does any work, which is logging the task state.
     */
    @JvmField val downloadListener = object : DownloadListener() {
        override fun onDownloadDefault(item: VideoTaskItem) {}
        override fun onDownloadPending(item: VideoTaskItem) {}
        override fun onDownloadPrepare(item: VideoTaskItem) {}
        override fun onDownloadStart(item: VideoTaskItem) {}
        override fun onDownloadProgress(item: VideoTaskItem) {}
        override fun onDownloadPause(item: VideoTaskItem) {}
        override fun onDownloadSuccess(item: VideoTaskItem) {
            Logger2.d("vod --->add ${item.taskState}")
            runOnUiThread { }
        }
        override fun onDownloadError(item: VideoTaskItem) {}
        override fun onDownloadSpeed(item: VideoTaskItem) {}
    }

    @JvmField val downloadDialog = lazy { EpisodePopup(this, EpisodeDownloadAction(this)) }
    /**
     * Shares the downloadDialog Lazy, so both names refer to one popup.
     */
    val stateBinder: EpisodePopup by downloadDialog

    /**
     * Controller overlay components, built on first use. setupViews adds them all to the
     * controller, except danmakuView, which is added only when danmakuMode is 1. Across the
     * screen, castView being VISIBLE is read as "casting is active".
     */
    val loadingView by lazy { XuVodLoadingView(this) }
    val titleView by lazy { XuVodTitleView(this) }
    val prepareView by lazy { XuVodPrepareView(this) }
    val completeView by lazy { XuVodCompleteView(this) }
    val danmakuView by lazy { XuVodDanmakuView(this) }
    val adPauseView by lazy { XuAdPauseView(this) }
    val adStartView by lazy { XuAdStartView(this) }
    val tipView by lazy { XuVodTipView(this) }
    val castView by lazy { XuVodCastView(this) }
    val bitrateView by lazy { XuVodControlBitrateView(this) }
    val errorView by lazy { XuVodErrorView(this) }

    @JvmField val controlHelper = lazy { ControlPopup(this) }
    /**
     * The same Lazy as controlHelper under a second name, so both refer to one popup.
     */
    @JvmField val settingPopup = controlHelper
    val castHelper: SpeedPopup by lazy { SpeedPopup(this, SpeedSelectListener(this)) }
    /**
     * The source popup that setFullScreen(true) anchors to the decor view. tabHelper below is a
     * second instance of the same popup class with its own handler.
     */
    val colorHelper: SourcePopup by lazy { SourcePopup(this, PlaySourceSelectedHandler(this)) }
    val sessionHelper: DownloadPopup by lazy { DownloadPopup(this, DecorViewUpdater(this), { }, EpisodeSelectHandler(this)) }
    @JvmField val timeHelper = lazy { PlayItemPopup(this, PlayItemClickListener(this)) }
    @JvmField val policyHelper = lazy { PlaybackPopup(this, PlayUrlSelectListener(this)) }
    @JvmField val tabHelper = lazy { PlaySourceDialog(this, PlaySourceSelectedHandler(this)) }

    /**
     * Resumes the player only while the play-limit policy passes, but always brings back the cast
     * and setting buttons. Reached when casting ends: through the cast exit button, through
     * eventUpdateCast with no device, or through the companion's static form.
     */
    fun restoreControls() {
        if (LimitPolicies.createPlayLimitPolicy(vodViewModel.needLogin).state) {
            mVideoView.resume()
        }
        binding.btnCast.visibility = View.VISIBLE
        binding.btnSetting.visibility = View.VISIBLE
    }

    /**
     * Without a bound login, the player leaves full screen, orientation is freed and the login
     * route opens. With a login, playback pauses and the danmaku send dialog opens if it is not
     * already showing.
     */
    fun checkLoginAndPlay() {
        if (!UserManager.hasBindLogin()) {
            if (::mVideoView.isInitialized && mVideoView.isFullScreen) {
                mVideoView.stopFullScreen()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            ToastUtils.showToastRes(this, R.string.common_toast_login)
            val uri = Uri.parse("user/login")
            Router.navigate(this, uri, Bundle(), null, RouteOptions.of(uri))
        } else {
            if (::mVideoView.isInitialized && mVideoView.isPlaying) {
                mVideoView.pause()
            }
            if (!danmakuSendDialog.isShowing) {
                danmakuSendDialog.show()
            }
        }
    }

    /**
     * Carries the current position in whole seconds, and only when more than 1000 ms have been
     * played: 83500 ms gives 83, and 800 ms gives 0. It goes into retryCount, which
     * applyStartPosition uses as its second-choice start point. switchingUrl tells the URL
     * observer to skip the start ad. A name that is not found gives index -1, which max turns into
     * 0.
     */
    fun switchPlayUrl(playItem: PlayUrlItem) {
        val lastPosition = if (::mVideoView.isInitialized && mVideoView.currentPosition > 1000L) {
            (mVideoView.currentPosition / 1000L).toInt()
        } else 0
        val vm = vodViewModel
        Logger2.d("url last position $lastPosition")
        vm.retryCount = lastPosition
        vm.switchingUrl = true
        val index = vm.playUrls.indexOfFirst { it.name == playItem.name }
        vm.urlIndex = max(index, 0)
        val url = vm.playUrls.getOrNull(vm.urlIndex)?.url ?: ""
        // An empty or missing URL is reported as the "url" error, which shows the failure layout
        // instead of sending a request.
        if (url.isEmpty()) {
            vm.errorEvent.post("url")
        } else {
            vm.urlRequest.send(url)
        }
    }

    /**
     * Always hides the cast and setting buttons; the refresh variant of the failure layout is set
     * up only if the layout is not already visible, so an existing note variant stays in place.
     */
    fun showLoadFailed() {
        binding.btnCast.visibility = View.GONE
        binding.btnSetting.visibility = View.GONE
        if (binding.lytFail.visibility != View.VISIBLE) {
            binding.txtRefresh.visibility = View.VISIBLE
            binding.txtNote.visibility = View.GONE
            binding.lytFail.visibility = View.VISIBLE
        }
    }

    /**
     * Both stored settings are written only when the value actually changes. The view that is
     * toggled depends on inFullScreen: the full-screen control bar's danmaku row, or the inline
     * danmaku button.
     */
    fun setDanmakuEnabled(enabled: Boolean, inFullScreen: Boolean) {
        if (VodSettings.danmakuOn != enabled) {
            VodSettings.danmakuOn = enabled
            VodSettings.Prefs.danmakuSelect = enabled
        }
        binding.imgDan.isSelected = enabled
        if (enabled) {
            danmakuView.show()
        } else {
            danmakuView.hide()
        }
        if (inFullScreen) {
            bitrateView.txtDanmu.isSelected = enabled
            bitrateView.lytSDanmu.visibility = if (enabled) View.VISIBLE else View.GONE
        } else {
            binding.txtDan.visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Tab 1 is the comment tab that setupViews creates. A count of 12 fills the formatted label
     * with 12; a count of 0 or less shows the plain label.
     */
    fun updateCommentTab(count: Int) {
        val tab = binding.tabs.getTabAt(1) ?: return
        tab.text = if (count > 0) {
            String.format(ResStrings.string(this, R.string.common_tab_comment_count), count)
        } else {
            ResStrings.string(this, R.string.common_tab_comment)
        }
    }

    /**
     * Needs both the app-wide danmaku mode 1 and the user's saved selection.
     */
    private fun isDanmakuEnabled(): Boolean =
        AppConfig.danmakuMode == 1 && VodSettings.Prefs.danmakuSelect

    /**
     * Each call cancels and restarts the reminder countdown: 45 minutes gives 2700000 ms before
     * ScreenTipCoroutine runs. With reminders off, the job is cancelled. With fewer than 1 minute
     * configured, it returns before cancelling, so any running job keeps going.
     */
    fun startScreenTimer() {
        if (!UserManager.Prefs.reminderEnabled) {
            Logger2.d("reminder stop")
            screenTimerJob?.cancel()
            return
        }
        val minutes = AppConfig.reminderMinutes
        val millis = minutes * 60 * 1000L
        Logger2.d("screen start | $minutes")
        if (minutes < 1) return
        screenTimerJob?.cancel()
        screenTimerJob = lifecycleScope.launch {
            ScreenTipCoroutine(millis, this@VodDetailActivity).invoke()
        }
    }

    /**
     * Every finger-down anywhere on the screen restarts the reminder countdown; the event is still
     * passed on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            Logger2.d("screen down")
            startScreenTimer()
        }
        return super.dispatchTouchEvent(ev)
    }

    /** The source popup over the player, or the source list's signal (NextSourceSwitcher, the loading tip). */
    fun updateScreenLock(show: Boolean) = setFullScreen(show)

    /**
     * Called on error, on playing and in onPause, so the loading tip scheduled by
     * applyStartPosition fires only if none of these happens within the timeout.
     */
    fun stopLoadingTimer() {
        Logger2.d("end - count loading")
        loadingTimerJob?.cancel()
        loadingTimerJob = null
    }

    fun applyStartPosition() {
        Logger2.d("start fix xxx")
        // While casting, the local player stays paused and none of the seeking, tips or timers
        // below run.
        if (castView.visibility == View.VISIBLE) {
            mVideoView.pause()
            return
        }
        Logger2.d("start fix yyy")
        // Both stored start points are read and then zeroed in the view model, so a later call
        // cannot reuse them.
        val (playTime, lastPlayTime) = listOf(vodViewModel.playTime, vodViewModel.retryCount).also { vodViewModel.playTime = 0; vodViewModel.retryCount = 0 }
        var tipShown = false
        // Start point in priority order: the saved playTime with the resume tip, then the position
        // carried by switchPlayUrl with no tip, then the skip-intro setting. startPosition takes
        // the value in seconds, while seekMs is in milliseconds: for example playTime 0 and
        // retryCount 83 give startPosition 83 and seekMs 83000.
        val seekMs: Long = when {
            playTime > 0 -> {
                mVideoView.startPosition = playTime
                tipView.showTip(String.format("上次观看到%s, 已自动续播", ResStrings2.formatTime(playTime)))
                tipShown = true
                playTime * 1000L
            }
            lastPlayTime > 0 -> {
                mVideoView.startPosition = lastPlayTime
                lastPlayTime * 1000L
            }
            else -> {
                // The skip-intro setting is ignored when the channel name contains the fixed
                // marker text, or when the setting is 0 or less; in that case playback starts from
                // 0.
                val isShortDrama = (vodViewModel.vodDetail?.channelName ?: "").contains("短剧")
                if (!isShortDrama && VodSettings.getPlayStart2() > 0) {
                    mVideoView.startPosition = VodSettings.getPlayStart2()
                    tipView.showTip("即将为您跳过片头")
                    tipShown = true
                    VodSettings.getPlayStart2() * 1000L
                } else 0L
            }
        }
        // Forced so that the danmaku view is told to jump to seekMs, in step with the video's
        // start point.
        loadDanmaku(seekMs, true)

        if (!networkTipShown && NetworkUtils.isNetworkAvailable(this)) {
            val cm = ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java)
            // From Android Q on, a network counts as mobile only if it has internet, is validated
            // and uses a cellular transport; older versions check the active network's type. No
            // ConnectivityManager, or no active network, counts as not mobile.
            val isMobile = cm?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.getNetworkCapabilities(it.activeNetwork)?.let { caps ->
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) and
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) and
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    } ?: false
                } else {
                    @Suppress("DEPRECATION")
                    it.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
                }
            } ?: false
            if (isMobile) {
                networkTipShown = true
                val skipTipShown = tipShown
                lifecycleScope.launch {
                    // Tips are staggered: if a resume or skip tip was just shown, the mobile-data
                    // tip waits 8 s.
                    if (skipTipShown) delay(8000L)
                    tipView.showTip("您正在使用流量播放")
                }
            }
        }

        if (SessionFlags.loginTipPending && !UserManager.hasBindLogin()) {
            var delayMs = 0L
            // Delay adds 8000 ms for each earlier tip: 0, 8000 or 16000 ms. The flag is cleared
            // before launching, so the login tip is scheduled only once while SessionFlags keeps
            // it off.
            if (tipShown) delayMs += 8000L
            if (networkTipShown) delayMs += 8000L
            Logger2.d("tip lll $delayMs")
            SessionFlags.loginTipPending = false
            lifecycleScope.launch {
                delay(delayMs)
                tipView.showTip("登录后可观看完整剧集")
            }
        }

        mVideoView.start()
        Logger2.d("start - count loading")
        // Playback starts first, and then the loading timeout is armed: 15 seconds gives 15000 ms
        // before loadingTip runs, unless stopLoadingTimer cancels it. A setting below 1 arms no
        // timer.
        val loadSeconds = AppConfig.loadTimeoutSeconds
        if (loadSeconds >= 1L) {
            val delayMs = loadSeconds * 1000
            loadingTimerJob?.cancel()
            loadingTimerJob = lifecycleScope.launch {
                loadingTip(delayMs)
            }
        }
    }

    /**
     * Danmaku is fetched per episode and, when seeking is supported, per time bucket. For example,
     * 1250000 ms with a 5-minute bucket gives 1250000 / 60000 = 20 and 20 / 5 = 4. A bucket size
     * of 0 or less, an episode without seek support, or a negative time gives -1, meaning a
     * whole-episode request.
     */
    private fun loadDanmaku(historySeekMs: Long, forceSeek: Boolean) {
        if (!isDanmakuEnabled()) return
        if (danmakuLoading) return
        val vm = vodViewModel
        val danId = "${vm.vodId}_${vm.episodeIndex}"
        val isRefreshLoad = danId != lastDanmakuId
        // A new episode key clears the loaded buckets, and its first response is passed on to
        // loadDanmakus as a refresh.
        if (isRefreshLoad) { Logger2.d("xDan seek init"); seekLoaded.clear() }
        val supportsSeek = vm.vodDetail?.danmakuSeek?.contains(vm.episodeIndex) ?: false
        val bucketSize = AppConfig.danmakuSeekMinutes
        val seekIndex = if (AppConfig.danmakuMode == 1 && bucketSize > 0 && supportsSeek && historySeekMs >= 0L)
            (historySeekMs / 60_000 / bucketSize).toInt() else -1
        // A bucket already fetched for this episode is not requested again; once -1 has loaded,
        // unseekable episodes stop requesting.
        if (seekLoaded.isNotEmpty() && seekLoaded.contains(seekIndex)) return
        if (forceSeek && historySeekMs > 0L) {
            val dv = danmakuView
            if (historySeekMs > 0L) dv.pendingSeekTime = historySeekMs
        }
        Logger2.d("xDan load $forceSeek = $historySeekMs->$seekIndex | $danId -> $isRefreshLoad")
        danmakuLoading = true
        HttpCalls.enqueue(
            ServiceLocator.getService(VodApi::class.java).danmakuList(vm.vodId, vm.episodeIndex, seekIndex),
            this
        ) { result: XuSimpleResult<VodDanmakuList> ->
            LogBuilder.log(StringBuilder("xxx "), DanmakuStats.count)
            DanmakuStats.count = 0
            if (result.isSuccess) {
                danmakuView.loadDanmakus(result.data, isRefreshLoad)
            }
            // The bucket is recorded whenever this callback runs, whatever result.isSuccess says.
            // Failures go to LoadErrorHandler.
            seekLoaded.add(seekIndex)
        }.onFail(LoadErrorHandler(isRefreshLoad, this)).onComplete {
            // The key is recorded only on completion, so isRefreshLoad stays true until the first
            // request for the episode finishes.
            lastDanmakuId = danId
            danmakuLoading = false
        }
    }

    /**
     * The player gets the first chance at Back, for example to leave full screen, and the activity
     * closes only if the player declines.
     */
    override fun onBackPressed() {
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Releases the danmaku view and the player, then removes the download callback and listener
     * that setupViews registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        VodTools.log("onDestroy")
        if (::mVideoView.isInitialized) {
            danmakuView.release()
            mVideoView.release()
        }
        VideoDownloadManager.getInstance().removeDownloadInfosCallback(downloadInfoCallback)
        DownloadStore.unregister(downloadListener)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first Back key event goes to the player; held-key repeats go straight to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reuses this instance for a new video: the page shows loading, the view model reads the new
     * intent, the danmaku buckets are cleared, any casting and the old player are reset, and
     * resetEvent is emitted.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            stateHelper.showLoading()
            vodViewModel.initFromIntent(intent)
            seekLoaded.clear()
            EventTracker.trackVod(vodViewModel.vodId)
            if (::mVideoView.isInitialized) {
                castView.reset()
                mVideoView.release()
            }
            Signals.emit(vodViewModel.resetEvent)
        }
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            val duration = (mVideoView.duration / 1000L).toInt()
            val position = (mVideoView.currentPosition / 1000L).toInt()
            val vm = vodViewModel
            val now = System.currentTimeMillis()
            val log: VodLog?
            if (duration >= 1 && position >= 1 && now - vm.loadStartTime >= 1800L) {
                val percent = position * 100 / duration
                val progress = max(percent, 1)
                VodTools.log("mmm tmp=$percent - playProgress= $progress")
                log = VodLog(
                    vm.vodId, vm.loadStartTime, now, duration, vm.playedTime, position, progress,
                    vm.sourceSiteId, vm.episodeId, vm.episodeIndex, vm.episodeName, vm.episodeTotal
                )
                val vodId = vm.vodId
                val startAt = vm.loadStartTime
                if (vodId.isNotEmpty()) {
                    mapOf(
                        "vk_vodId" to vodId,
                        "vk_siteId" to vm.sourceSiteId,
                        "vk_episodeId" to vm.episodeId,
                        "vk_episodeIndex" to vm.episodeIndex,
                        "vk_startAt" to startAt,
                        "vk_endAt" to now,
                        "vk_playTime" to now - startAt,
                        "vk_userId" to UserManager.me.id
                    )
                    EventTracker.track("ek_vod_play")
                }
                // Restarting the span and clearing playedTime makes the next pause log only what
                // was watched after this one.
                vm.loadStartTime = System.currentTimeMillis()
                vm.playedTime = 0
                VodTools.log("vod log ${log.vodId}")
            } else {
                log = null
            }
            if (log != null) {
                EventBus.post("eventAddHistory")
                LimitPolicies.historyEvent.post(log)
            }
            // still preparing
            if (mVideoView.currentPlayState == 1) {
                mVideoView.release()
            }
        }
        stopLoadingTimer()
        Logger2.d("screen cancel")
        // The loading and reminder timers are stopped while the screen is paused; onResume
        // restarts the reminder.
        screenTimerJob?.cancel()
        screenTimerJob = null
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        if (::mVideoView.isInitialized) {
            // The watch span restarts at resume, so time spent in the background is not counted.
            vodViewModel.loadStartTime = System.currentTimeMillis()
            Logger2.d("cast re " + (castView.visibility == View.VISIBLE))
            // While casting, the local player stays paused with controls shown. Otherwise, if the
            // policy passes, an http prepareUrl is resumed, and any other prepareUrl leads to a
            // fresh URL request once the detail has loaded. A failed policy only shows a toast.
            if (castView.visibility == View.VISIBLE) {
                mVideoView.pause()
                setControlsVisible(true)
            } else {
                if (LimitPolicies.createPlayLimitPolicy(vodViewModel.needLogin).state) {
                    if (mVideoView.prepareUrl.startsWith("http")) {
                        lifecycleScope.launch { mVideoView.resume() }
                    } else if (vodViewModel.vodDetail != null) {
                        vodViewModel.requestPlayUrl()
                    }
                } else {
                    ToastUtils.showToast(this, "播放异常，请切换线路")
                }
            }
            if (NetworkUtils.isNetworkAvailable(this) && vodViewModel.vodDetail != null) {
                vodViewModel.retryAfterNetwork()
            }
        }
        startScreenTimer()
    }

    /**
     * Hides the toolbar and resets the loading view; the configured loading tip is added only for
     * a non-empty title.
     */
    fun setTitleText(title: String) {
        setControlsVisible(false)
        loadingView.setTitle(title)
        loadingView.reset()
        if (title.isNotEmpty()) {
            loadingView.setTip(AppConfig.loadingTip)
        }
    }

    fun hideLoadFail() {
        if (binding.lytFail.visibility == View.VISIBLE) {
            binding.lytFail.visibility = View.GONE
        }
    }

    fun setControlsVisible(visible: Boolean) {
        // Applies only outside full screen and after setupViews. While casting, the toolbar is
        // forced visible and the cast and setting buttons are hidden; otherwise the toolbar
        // follows visible and both buttons are shown.
        if (::mVideoView.isInitialized && !mVideoView.isFullScreen) {
            if (castView.visibility == View.VISIBLE) {
                binding.toolbar.visibility = View.VISIBLE
            } else {
                binding.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
            }
            binding.btnCast.visibility = if (castView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            binding.btnSetting.visibility = if (castView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    /**
     * Despite the name, true opens the source popup over the decor view with the view model's
     * sources, and false emits sourceEvent.
     */
    override fun setFullScreen(show: Boolean) {
        if (show) {
            colorHelper.showAt(window.decorView, vodViewModel.sources())
        } else {
            Signals.emit(vodViewModel.sourceEvent)
        }
    }

    /**
     * A passing policy does nothing. During state 11 with a landscape video, only a toast appears,
     * with a default text when msg is empty. Otherwise tipAction picks the way it is shown: a
     * confirm dialog, an invite dialog, or any other value, which gives a toast and, if linkUrl is
     * set, a route to it.
     */
    fun handlePolicy(policy: LimitPolicy) {
        if (policy.state) return
        if (vodViewModel.isLoading && landscapeVideo) {
            val msg = policy.msg
            ToastUtils.showToast(this, if (msg.isEmpty()) "请点击切换播放线路" else msg)
            return
        }
        when (policy.tipAction) {
            "confirm" -> {
                val builder = AlertDialogs.builder(this, policy.msg)
                builder.setPositiveButton(policy.okText) { _, _ ->
                    if (policy.linkUrl.isNotEmpty()) {
                        val uri = Uri.parse(policy.linkUrl)
                        Router.navigate(this, uri, Bundle(), null, RouteOptions.of(uri))
                    }
                }
                // Cancel shows the same toast as above during state 11 with a landscape video, and
                // otherwise emits sourceEvent.
                builder.setNegativeButton(policy.cancelText) { _, _ ->
                    if (vodViewModel.isLoading && landscapeVideo) {
                        ToastUtils.showToast(this, "请点击切换播放线路")
                    } else {
                        Signals.emit(vodViewModel.sourceEvent)
                    }
                }
                builder.show()
            }
            "invite" -> {
                val dialog = InviteDialog(this, OpenPolicyLinkAction(policy, this))
                dialog.closable = true
                val dialogBinding = dialog.binding.value as RedeemRuleDialogBinding
                // The title and button texts depend on whether a login is bound.
                dialogBinding.txtTitle.text =
                    if (UserManager.hasBindLogin()) "邀请好友获高速观影特权" else "登录邀请好友获高速观影特权"
                dialogBinding.btnOk.text = if (UserManager.hasBindLogin()) "马上邀请" else "马上登录邀请"
                dialog.show()
            }
            else -> {
                ToastUtils.showToast(this, policy.msg)
                if (policy.linkUrl.isNotEmpty()) {
                    val uri = Uri.parse(policy.linkUrl)
                    Router.navigate(this, uri, Bundle(), null, RouteOptions.of(uri))
                }
            }
        }
    }

    fun castVideo() {
        setControlsVisible(true)
        // The current play URL and the title are each URL-encoded into the cast route's query. The
        // title is "title|episode", or just the episode name when no detail is loaded; a space is
        // encoded as "+".
        val url = URLEncoder.encode(vodViewModel.playUrlLiveData.value as String, "utf-8")
        val vm = vodViewModel
        val title = vm.vodDetail?.title?.let { "$it|${vm.episodeName}" } ?: vm.episodeName
        val uri = Uri.parse("vod/cast?url=$url&title=" + URLEncoder.encode(title, "utf-8"))
        Router.navigate(this, uri, Bundle(), null, RouteOptions.of(uri))
    }

    override fun getSizeInDp(): Float = 375f

    override fun isBaseOnWidth(): Boolean = resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupViews() {
        val statusBar = SystemBars.statusBar(this)
        val barWindow = statusBar.window
        // The layout draws under a light-on-dark status bar and navigation bar, with colours from
        // AppConfig.
        SystemBars.setFitsWindow(barWindow, false)
        barWindow.statusBarColor = AppConfig.statusBarColor
        statusBar.setLightMode(false)
        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppConfig.navigationBarColor)
        navigationBar.setLightMode(false)

        stateHelper.config().apply {
            // The error page's retry reloads the whole detail.
            retryListener = View.OnClickListener { vodViewModel.reload() }
            emptyConfig = { }
            errorConfig = { }
        }
        stateHelper.showLoading()

        // The view model reads the intent before any observers are attached, and the download
        // listener is registered before the existing items are fetched.
        vodViewModel.initFromIntent(intent)
        seekLoaded.clear()
        DownloadStore.register(downloadListener)
        VideoDownloadManager.getInstance().fetchDownloadItems(downloadInfoCallback)
        vodViewModel.detailReady.observe(this, EpisodeLoadCallback(this))
        // When a download task is deleted elsewhere, its id is passed to DownloadListRefresher.
        EventBus.observe(this, "eventDwTaskDelete") { id: String -> DownloadListRefresher(this).invoke(id) }
        EventTracker.trackVod(vodViewModel.vodId)

        val tabList = ArrayList<String>()
        tabList.add(getString(R.string.video_detail_tab_video))
        tabList.add(getString(R.string.common_tab_comment))

        binding.apply {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            pager.apply {
                // -1 is ViewPager2's default offscreen limit, which leaves page retention to the
                // RecyclerView.
                offscreenPageLimit = -1
                adapter = object : FragmentStateAdapter(this@VodDetailActivity) {
                    override fun getItemCount(): Int = tabList.size
                    // Position 0 is the detail page and 1 is the comment page, matching tabList
                    // and the tab index that updateCommentTab uses.
                    override fun createFragment(position: Int): Fragment =
                        if (position == 0) VodDetailFragment() else VodCommentFragment()
                }
            }
            tabs.addOnTabSelectedListener(TabSelectedStyle())
            TabLayoutMediator(tabs, pager) { tab, position -> tab.text = tabList[position] }.attach()

            // Both retry controls clear the loading title, hide the failure layout and reload the
            // detail.
            txtRefresh.setOnSingleClick {
                setTitleText("")
                hideLoadFail()
                vodViewModel.reload()
            }
            btnReload.setOnSingleClick {
                setTitleText("")
                hideLoadFail()
                vodViewModel.reload()
            }

            btnSetting.setOnSingleClick { settingPanel.open() }

            // Casting pauses the local player, clears the cast title and opens the cast route.
            btnCast.setOnSingleClick {
                mVideoView.pause()
                castView.setTitle("")
                castVideo()
            }

            // With danmaku mode other than 1, the danmaku buttons are hidden in both layouts; the
            // saved selection is applied only when the mode is on.
            val danmuCfg = AppConfig.danmakuMode == 1
            lytDan.visibility = if (danmuCfg) View.VISIBLE else View.GONE
            bitrateView.apply {
                participateInDanmuMode = danmuCfg
                txtDanmu.visibility = if (danmuCfg) View.VISIBLE else View.GONE
                lytSDanmu.visibility = if (danmuCfg) View.VISIBLE else View.GONE
            }
            val isDanmakuSelect = VodSettings.Prefs.danmakuSelect
            val dv = danmakuView
            // From Android R the refresh rate comes from this activity's display, with 60 when
            // there is none; older versions read the default display.
            val refreshRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this@VodDetailActivity.display?.refreshRate ?: 60f
            } else {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.refreshRate
            }
            dv.danmakuSupported = danmuCfg
            dv.danmakuSelected = isDanmakuSelect
            dv.refreshRate = refreshRate
            if (danmuCfg) {
                imgDan.isSelected = isDanmakuSelect
                txtDan.visibility = if (isDanmakuSelect) View.VISIBLE else View.GONE
                bitrateView.txtDanmu.isSelected = isDanmakuSelect
                bitrateView.lytSDanmu.visibility = if (isDanmakuSelect) View.VISIBLE else View.GONE
            }

            imgDan.setOnSingleClick { setDanmakuEnabled(!imgDan.isSelected, false) }
            txtDan.setOnSingleClick {
                // Sending danmaku needs at least 500 ms of playback; before that only a toast
                // appears.
                if (::mVideoView.isInitialized && mVideoView.currentPosition >= 500L) {
                    checkLoginAndPlay()
                } else {
                    ToastUtils.showToast(this@VodDetailActivity, "请等待视频播放")
                }
            }
        }

        EventBus.observe(this, "eventUpdateCast") { _: String ->
            if (CastState.deviceName.isEmpty() && CastState.deviceId.isEmpty()) {
                castView.reset()
                restoreControls()
            } else {
                castView.setTitle(CastState.deviceName)
            }
        }

        sharedViewModel.pageState.observe(this) { shareDialog.value.showWithHint() }
        sharedViewModel.replyEvent.observe(this) { event: VodReplyEvent ->
            replyDialog.value.showReply(event.replyId, event.nickname)
        }
        sharedViewModel.commentCount.observe(this) { count -> updateCommentTab(count) }

        vodViewModel.detailFlow.observe(this) { detail: VodDetail ->
            stateHelper.showContent()
            titleView.setTitle(detail.title)
            setTitleText(detail.title)
            updateCommentTab(detail.commentCount)
            binding.toolbarTitle.text = detail.title
            detail.adPause()?.let { adPauseView.setAd(it) }
        }

        vodViewModel.errorEvent.observe(this) { errorCode: String? ->
            when (errorCode) {
                "episode" -> {
                    showLoadFailed()
                    showNetError(null)
                }
                "episode_first" -> {
                    VodTools.log("load fail first")
                    showNetError(null)
                }
                "detail" -> {
                    stateHelper.showError()
                    showNetError { vodViewModel.reload() }
                }
                "url" -> {
                    showLoadFailed()
                    showNetError(null)
                }
                "detail_source" -> {
                    binding.btnCast.visibility = View.GONE
                    binding.btnSetting.visibility = View.GONE
                    if (binding.lytFail.visibility != View.VISIBLE) {
                        binding.txtRefresh.visibility = View.GONE
                        binding.txtNote.visibility = View.VISIBLE
                        binding.txtNote.text = "线路正在维护抢修中，请暂时观看其它影片！"
                        binding.lytFail.visibility = View.VISIBLE
                    }
                }
                else -> {
                    stateHelper.showError()
                    showNetError { vodViewModel.reload() }
                }
            }
        }

        vodViewModel.playUrlLiveData.observe(this) { url: String ->
            val multipleBitrates = vodViewModel.bitrates().size > 1
            val bitrateName = vodViewModel.bitrateName()
            bitrateView.setBitrateName(vodViewModel.bitrateName())
            loadingView.setBitrate(bitrateName, multipleBitrates)
            errorView.setBitrate(bitrateName, multipleBitrates)
            // A URL that still needs a redirect is not played: the policy is checked first, and
            // then a new URL is requested, which comes back through this same observer.
            val redirect = vodViewModel.checkRedirect && VodTools.needsRedirect(url)
            if (redirect) {
                val level = vodViewModel.needLogin
                val policy = LimitPolicies.createPlayLimitPolicy(level)
                Logger2.d("redirect  $level | ${policy.state}")
                if (!policy.state) {
                    handlePolicy(policy)
                    return@observe
                }
                vodViewModel.requestPlayUrl()
            } else {
                VodTools.log("vod url")
                hideLoadFail()
                // A playable URL re-arms the per-URL flags and releases the old player before
                // loading this one, with the source site's headers when a site id is set.
                playAllowed = true
                firstPlayPending = true
                needLogSave = true
                if (::mVideoView.isInitialized) {
                    binding.btnCast.visibility = View.GONE
                    castView.reset()
                    mVideoView.release()
                    if (!vodViewModel.sourceSiteId.isBlank()) {
                        val headers = SiteHeaders.headersFor(vodViewModel.sourceSiteId)
                        mVideoView.currentUrl = url
                        mVideoView.setUrl(url, headers)
                    } else {
                        mVideoView.setVodUrl(url)
                    }
                    val vm = vodViewModel
                    titleView.setTitle(vm.vodDetail?.title?.let { "$it | ${vm.episodeName}" } ?: vm.episodeName)
                    completeView.setNextStatus(vodViewModel.hasNextEpisode())
                    setTitleText(vodViewModel.vodDetail?.title ?: vodViewModel.episodeName)
                    val detail = vodViewModel.vodDetail
                    if (detail != null) {
                        VodTools.log("vodPreparePlay ad ok")
                        // A start ad plays only on a normal load. When switchPlayUrl set
                        // switchingUrl, the flag is consumed and playback goes straight to
                        // applyStartPosition, as it does when there is no ad.
                        val ad = startAd ?: detail.adStart()?.also { startAd = it }
                        if (ad != null) {
                            val switching = vodViewModel.switchingUrl
                            vodViewModel.switchingUrl = false
                            if (!switching) {
                                if (::mVideoView.isInitialized) {
                                    adStartView.showAd(ad)
                                }
                            } else {
                                applyStartPosition()
                            }
                        } else {
                            applyStartPosition()
                        }
                    } else {
                        ToastUtils.showToastRes(this, R.string.common_loading_data_error)
                    }
                }
            }
        }

        // Connecting a TV stores the current duration and position in seconds, pauses locally and
        // emits castEvent. Disconnecting resumes playback if the policy passes. Both are skipped
        // until the player and the detail exist.
        vodViewModel.tvConnected.observe(this) { connected: Boolean ->
            Logger2.d("tvcn $connected")
            if (::mVideoView.isInitialized && vodViewModel.vodDetail != null) {
                if (connected) {
                    val duration = (mVideoView.duration / 1000L).toInt()
                    val position = (mVideoView.currentPosition / 1000L).toInt()
                    vodViewModel.castDuration = duration
                    vodViewModel.castPosition = position
                    mVideoView.pause()
                    Signals.emit(vodViewModel.castEvent)
                } else {
                    if (LimitPolicies.createPlayLimitPolicy(vodViewModel.needLogin).state) {
                        mVideoView.resume()
                    }
                }
            }
        }

        // Policies pushed from elsewhere go through the same handlePolicy path as the local
        // checks.
        LimitPolicies.transmitPolicyEvent.observe(this) { policy: LimitPolicy ->
            Logger2.d("onTransmitPolicy ${policy.state}")
            handlePolicy(policy)
        }
        LimitPolicies.cachePolicyEvent.observe(this) { policy: LimitPolicy ->
            Logger2.d("onCachePolicy ${policy.state}")
            handlePolicy(policy)
        }

        vodViewModel.taskBatches.observe(this) { taskItems: List<VideoTaskItem> ->
            Logger2.d("downloadTask ${taskItems.size}")
            // Each task in a batch starts downloading. The tasks that belong to this video and
            // have a non-empty episode id are then added to downloadedEpisodes; the set removes
            // duplicates within the batch.
            if (taskItems.isEmpty()) {
                downloadPending = false
                return@observe
            }
            Logger2.d("down-- push")
            for (task in taskItems) {
                VideoDownloadManager.getInstance().startDownload(task)
            }
            downloadPending = false
            val episodes = taskItems.filter { it.groupName == vodViewModel.vodId }
                .map { it.toTaskInfoEpisode() }
                .filter { it.episodeId.isNotEmpty() }
                .toSet()
            vodViewModel.downloadedEpisodes.addAll(episodes)
            Logger2.d("load-Action ${taskItems.size} --> ${episodes.size}")
            Logger2.d("down-- end")
        }

        // When the network comes back, the view model retries, but only once a detail has been
        // loaded.
        onNetworkAvailable(this) {
            if (NetworkUtils.isNetworkAvailable(this) && vodViewModel.vodDetail != null) {
                vodViewModel.retryAfterNetwork()
            }
        }

        val player = binding.player
        // Both player fields point at the same view, so the helpers and this class share one
        // player.
        mVideoView = player
        videoView = player
        player.setupMediaCodec(VodSettings.mediaCodecEnabled())
        val controller = VodStandardController(this)
        controller.setInductionWidth(true)
        controller.setVisibilityListener(com.velvinia.episodes.FullscreenListener(this))
        loadingView.setBitrateClick { }
        controller.addControlComponent(loadingView)
        prepareView.setOnClickListener { }
        controller.addControlComponent(prepareView)
        controller.addControlComponent(completeView)
        setTitleText("")
        // The error view's site action moves to the next source, and its bitrate action toggles
        // full screen through FullscreenToggleListener.
        errorView.setSite { NextSourceSwitcher(this).invoke() }
        errorView.setBitrateClick { full, landscape -> FullscreenToggleListener(this).invoke(full, landscape) }
        controller.addControlComponent(errorView)
        controller.addControlComponent(titleView)
        titleView.setSettingOnClickListener { settingPanel.open() }
        titleView.setCastOnClickListener { castVideo() }
        // The danmaku component joins the controller only when danmaku mode is 1, matching
        // isDanmakuEnabled.
        if (AppConfig.danmakuMode == 1) controller.addControlComponent(danmakuView)
        controller.addControlComponent(adPauseView)
        bitrateView.setShowCenter(false)
        bitrateView.p2p = false
        bitrateView.setOnControlListener { }
        bitrateView.customFullScreen = true
        bitrateView.findViewById<View>(R.id.fullscreen).setOnClickListener { }
        bitrateView.setBitrateName("流畅")
        // Each lambda holds its page, so each page observes these process-wide settings with an observer of
        // its own (a lambda holding nothing is one shared object, which a second page can't observe with).
        VodSettings.playTick.observe(this) { this }
        // The play tick restarts at 0 for each setup of this screen.
        VodSettings.setPlayTick(0)
        VodSettings.bitrateLive.observe(this) { this }
        controller.addControlComponent(bitrateView)
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)
        controller.setEnableInNormal(true)
        // AdStartListener handles the end of the start ad's countdown.
        adStartView.setOnCountDownListener(com.velvinia.episodes.AdStartListener(this))
        controller.addControlComponent(adStartView)
        controller.addControlComponent(tipView)
        controller.addControlComponent(castView)
        castView.setSelectDeviceListener { castVideo() }
        castView.setExitListener { restoreControls() }
        mVideoView.setVideoController(controller)
        // The listener is attached only after the controller is set, so state changes reach the
        // listener with all components in place.
        mVideoView.addOnStateChangeListener(onPlayStateChangeListener)

        // a hardware avc/hevc decoder that is not a software one
        val hardware = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos.any { codecInfo ->
            !codecInfo.isEncoder &&
                (codecInfo.name.contains("avc", true) || codecInfo.name.contains("hevc", true)) &&
                when {
                    codecInfo.name.startsWith("OMX.google.") -> false
                    codecInfo.name.startsWith("c2.exynos.") || codecInfo.name.startsWith("c2.qti.") -> true
                    else -> codecInfo.name.startsWith("OMX.")
                }
        }
        val kernel = VodSettings.Prefs.playerKernel
        // The Ijk engine is forced only when playerKernel is 0. Otherwise Exo is used when a
        // hardware decoder exists or the user's player is "exo", and Ijk in every other case.
        val useIjk = kernel != -1 && VodSettings.Prefs.playerKernel == 0
        Logger2.d("hard vod $hardware | jk=$useIjk")
        if (!useIjk && (hardware || UserManager.me.player == "exo")) {
            mVideoView.setPlayerFactory(ExoPlayerFactory())
        } else {
            mVideoView.setPlayerFactory(IjkPlayerFactory())
        }
        mVideoView.setLooping(false)

        val observer = VolumeManager.LifecycleObserver(this)
        lifecycle.addObserver(observer)
        VolumeManager.volumeLive.observe(this) { VodDetailVolumeHandler(this).invoke(it) }
        // The shared volume settings are seeded from the music stream's maximum and current
        // levels, and the brightness from the window, before their observers are attached.
        VodSettings.maxVolume = audioManager.value.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        VodSettings.setVolume(audioManager.value.getStreamVolume(AudioManager.STREAM_MUSIC))
        VodSettings.volumeLive.observe(this) { VolumeUpdater(this).invoke(it) }
        VodSettings.setBrightness(window.attributes.screenBrightness)
        VodSettings.brightnessLive.observe(this) { BrightnessUpdater(this).invoke(it) }
        // Speed restarts at 1.0 for each setup of this screen.
        VodSettings.setSpeed(1.0f)
        VodSettings.speedLive.observe(this) { VodDetailSpeedHandler(this).invoke(it) }
        vodViewModel.playSignal.observe(this) { }

        // onlineReport runs in the lifecycle scope unless initialized is already set.
        if (!initialized) {
            lifecycleScope.launch {
                onlineReport()
            }
        }
    }
}
