/*
 * Plays a film's episodes in a video view and keeps the surrounding screen in step with it.
 * setupViews reads the route's ids into the view model, then observes the view model's detail,
 * episode, URL, error and replay events; a new play URL restarts the player. The player's own
 * state changes flow back through playStateListener, which writes load logs, sets toolbar
 * visibility and the orientation flag. VodSettings is the shared store for speed, volume,
 * brightness and decoding mode: the player and the system services follow its flows. mVideoView is
 * assigned late in setupViews, so every other path checks that it is initialized before touching
 * it.
 */
package com.solrenix.film.video.ui.detail

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.syrerix.SingleTypeAdapter
import com.b.rv.itemtype.ItemHolder
import com.prinolix.ui.VodPlayerBinding
import com.c.data.TaskVodInfo
import com.c.data.VodLog
import com.zenbevex.extension.forClass
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.click.setOnClick
import com.app.core.AppConfig
import com.app.core.AppContext
import com.app.core.UserManager
import com.common.dispatchClick
import com.log.Logger2
import com.belvitro.UniformSpacingItemDecoration
import com.net.util.DimensionUtils
import com.download.DownloadRepository
import com.util.logError
import com.router.ActivityCallback
import com.net.util.NetworkUtils
import com.player.VodPlayerFactory
import com.syrerix.ItemType
import com.quanerel.DeepLinkHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodSpeed
import com.solrenix.film.video.util.VolumeManager
import com.solrenix.film.video.widget.component.XuVodCompleteView
import com.solrenix.film.video.widget.component.XuVodControlView
import com.solrenix.film.video.widget.component.XuVodErrorView
import com.solrenix.film.video.widget.component.XuVodLoadingView
import com.solrenix.film.video.widget.component.XuVodPrepareView
import com.solrenix.film.video.widget.component.XuVodTipView
import com.solrenix.film.video.widget.component.XuVodTitleView
import com.solrenix.film.video.widget.controller.VodStandardController
import com.solrenix.film.video.widget.player.VodVideoView
import com.video.settings.VodSettings
import com.resources.TimeFormatter
import com.app.tips.ToastUtils
import com.syrerix.updateAdapter
import com.dallavex.ViewModelHelper
import com.velvinia.episodes.EpisodeListDialog
import com.velvinia.episodes.SpeedPopup
import com.velvinia.episodes.VodEpisodePopup
import com.velvinia.episodes.VodSettingDialog
import com.velvinia.episodes.VodSettingPopup
import com.window.WindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView
import kotlin.math.max

class VodPlayerActivity : XuArchActivity(R.layout.activity_vod_player), CustomAdapt {

    companion object {
        /**
         * Flag value with all five low bits cleared.
         */
        const val DEFAULT_FLAG = 0b00000

        /** Read (and not used) by com.ixleza.ConsumerDispatcher. */
        const val DEFAULT_INDEX = 0
    }

    /** The episode popup's callbacks (VodEpisodePopup): its source entry and a picked episode. */
    object Callbacks {
        /**
         * Called when the popup's source entry is picked; it takes no arguments.
         */
        fun interface SourceListener : () -> Unit

        /**
         * Called with the episode the user picked from the popup.
         */
        fun interface EpisodeListener : (VodEpisodeItem) -> Unit
    }

    /**
     * Assigned in setupViews only after the observers are registered, so any code that can run
     * earlier checks isInitialized first.
     */
    private lateinit var mVideoView: VodVideoView
    /** The player for the Java helpers, null until initViews sets it. */
    @JvmField var videoView: VodVideoView? = null
    val viewModel: VodDetailViewModel by viewModels()
    /**
     * The activity's data binding, fetched through ViewModelHelper and cast to VodPlayerBinding;
     * it is built on first use.
     */
    val binding by lazy { ViewModelHelper.obtainViewModel(this, "contentView()", VodPlayerBinding::class.java) as VodPlayerBinding }
    /**
     * Drives the loading, error and content states of the page; its renderers and retry action are
     * set in setupViews.
     */
    private val stateActions by lazy { StatePresenter(0).forActivity(this) }
    /**
     * Whether playback is treated as landscape. It is recomputed from the video size on each
     * start, set by the full-screen button, and cleared by playerEvent.
     */
    private var isLandscape: Boolean = true

    /**
     * Turns player state changes into toolbar visibility, load logs and orientation.
     */
    private val playStateListener = object : BaseVideoView.SimpleOnStateChangeListener() {

        // Set on entering full screen and read on the way back to normal size, so playerEvent
        // fires once per full-screen round trip.
        private var buffering: Boolean = false

        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                // A failure brings the toolbar back and logs the load as failed, using the
                // player's error text.
                BaseVideoView.STATE_ERROR -> {
                    setToolbarVisible(true)
                    viewModel.buildLoadLog(mVideoView.errorInfo, false)
                }
                BaseVideoView.STATE_PREPARING -> {
                    // This timestamp marks the start of the prepare phase for the load log.
                    viewModel.prepareStartTime = System.currentTimeMillis()
                }
                BaseVideoView.STATE_PLAYING -> {
                    // Playback can reach this state after the activity is gone; the player is
                    // released so it does not keep playing in the background.
                    if (isDestroyed && ::mVideoView.isInitialized) {
                        mVideoView.release()
                        return
                    }
                    viewModel.buildLoadLog("", true)
                    viewModel.refreshEvent.dispatchClick()
                    val videoSize = mVideoView.videoSize
                    // Orientation comes from the decoded frame size: 1920x1080 gives true, and
                    // 720x1280 gives false.
                    isLandscape = videoSize[0] > videoSize[1]

                    val rootView = window.decorView.rootView
                    val viewVisible = (rootView.visibility == View.VISIBLE)
                    // Only a visible window gets the saved speed and a fresh watch start time. If
                    // the window is hidden, playback is paused right away so it does not start
                    // unseen.
                    if (viewVisible) {
                        logError("init speed ${VodSettings.speed}")
                        mVideoView.speed = VodSettings.speed
                        setToolbarVisible(false)
                        viewModel.loadStartTime = System.currentTimeMillis() //just when ui visible
                    } else {
                        logError("onMPlayStart -- fix start pause")
                        mVideoView.pause()
                    }
                }
                // Paused and completed states both show the toolbar again so the user can leave or
                // change settings.
                BaseVideoView.STATE_PAUSED -> {
                    setToolbarVisible(true)
                }
                BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                    setToolbarVisible(true)
                }
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {
            when (playerState) {
                BaseVideoView.PLAYER_FULL_SCREEN -> {
                    buffering = true
                }
                BaseVideoView.PLAYER_NORMAL -> {
                    // On the way back from full screen, playerEvent is dispatched; its observer
                    // resets isLandscape to false.
                    if (buffering) {
                        viewModel.playerEvent.dispatchClick()
                    }
                    buffering = false
                }
            }
        }
    }

    /**
     * Built on first use; the toolbar and title-bar setting buttons both open it.
     */
    private val settingDialog by lazy { VodSettingDialog(this)}
    /**
     * The episode list dialog; its first callback does nothing, and picking an episode switches to
     * it.
     */
    private val episodeDialog by lazy {
        EpisodeListDialog(this, { }, { changeEpisode(it) })
    }
    /**
     * Used to save play positions back into download tasks.
     */
    val downloadRepository by lazy { DownloadRepository.of(this) }
    /**
     * Reads and sets the music stream volume so the player's volume setting matches the system's.
     */
    val audioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    /**
     * Builds the whole screen: window colours, state layout, view model inputs, click handlers,
     * observers and finally the player with its controller. The player is assembled last, so the
     * observers must not assume mVideoView exists.
     */
    override fun setupViews() {

        window.run {
            val windowState = WindowUtils.getWindowState(this@VodPlayerActivity)
            WindowUtils.setLightStatusBar(
                windowState.window,
                lightStatusBar = false
            )
            // Status bar gets the dark background colour and non-light status bar styling; the
            // status bar and navigation bar both stay out of fullscreen mode.
            windowState.window.statusBarColor = AppConfig.darkBackgroundColor
            windowState.setFullscreen(false)

            val navigationBar = WindowUtils.getNavBar(this@VodPlayerActivity)
            navigationBar.setColor(AppConfig.lightTextColor)
            navigationBar.setFullscreen(false)
        }

        stateActions.presenter().apply {
            // A retry shows the loading state and sends dismissEvent, whose observer replays the
            // current video.
            retryListener = View.OnClickListener {
                stateActions.showLoading()
                viewModel.dismissEvent.dispatchValue(Any())
            }
            // The loading and error renderers build a SimpleStateView through its Context
            // constructor. Only the loading view gets a retry button, and only when
            // showRetryButton allows it.
            loadingRenderer = { parentLayout: StateLayout ->
                (parentLayout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(parentLayout.context)
                } as SimpleStateView).apply {
                    matchParentHeight()
                    reattachRootLayout()
                    SimpleStateView.setTitle(this, loadingTextRes)
                    setImage(loadingImage)
                    showRetry(showRetryButton, retryText, retryListener)
                }
            }

            errorRenderer = { parentLayout: StateLayout ->
                (parentLayout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(parentLayout.context)
                } as SimpleStateView).apply {
                    matchParentHeight()
                    reattachRootLayout()
                    SimpleStateView.setTitle(this, errorTextRes)
                    setImage(errorImage)
                    SimpleStateView.hideRetryButton(this)
                }
            }
        }
        stateActions.showLoading()

        viewModel.apply {
            intent.apply {
                // Missing extras fall back to the string "0", so vodId is never null here.
                vodId = getStringExtra("vodId") ?: "0"
                episodeId = getStringExtra("episodeId") ?: "0"
            }
        }
        // The downloaded episodes of the route's film, read from the downloads database.
        lifecycleScope.launch { DownloadEpisodeLoader(this@VodPlayerActivity).load() }

        binding.toolbar.setNavigationOnClickListener { finish() }
        // The local button only shows a toast.
        binding.btnLocal.setOnClick {
            ToastUtils.showToast(this, "正在播放本地缓存视频")
        }
        // The refresh and reload buttons do the same thing: they reset the loading title, hide the
        // failure panel and ask for a replay through dismissEvent.
        binding.txtRefresh.setOnClick {
            showLoadingTitle("")
            hideFailLayout()
            viewModel.dismissEvent.dispatchValue(Any())
        }
        binding.btnReload.setOnClick {
            showLoadingTitle("")
            hideFailLayout()
            viewModel.dismissEvent.dispatchValue(Any())
        }
        binding.btnSetting.setOnClick { settingDialog.showDialog() }
        binding.lytEpisodes.setOnClick { showEpisodeDialog() }

        // Items are spaced 5 dp apart, converted to pixels for the decoration.
        val space = DimensionUtils.dpToPx(resources, 5).toInt()
        val itemDecoration = UniformSpacingItemDecoration(space)
        binding.episodeList.apply {
            addItemDecoration(itemDecoration)
            adapter = episodeAdapter
            // With no item animator, the list does not animate when updateAdapter replaces the
            // episode list.
            itemAnimator = null
        }

        // Once the detail arrives, the page switches to content and the film title fills the title
        // view, the loading view, the toolbar and the text under the video.
        viewModel.detailFlow.observe(this) { detail ->
            stateActions.showContent()
            titleView.setTitle(detail.title)
            showLoadingTitle(detail.title)

            binding.toolbarTitle.text = detail.title
            binding.videoText.text = detail.title
        }

        viewModel.episodesFlow.observe(this) { episodes ->

            Logger2.log("local-player epi ${episodes.size}")

            // The list is redrawn from viewModel.episodeList, not from the emitted value; an open
            // dialog is refreshed with the same list and the current index.
            updateEpisodeAdapter()

            if (episodeDialog.isShowing) {
                //update current episode
                episodeDialog.updateEpisodes(viewModel.siteName, viewModel.episodeList, viewModel.episodeIndex)
            }
        }

        // Any playerEvent, whether from an episode change or a return from full screen, marks
        // playback as portrait.
        viewModel.playerEvent.observe(this) {
            isLandscape = false
        }

        viewModel.nextEvent.observe(this) {
            mVideoView.replay(true)
        }

        // Error kinds: "url" and "episode" show the in-player failure panel, "detail" and any
        // unknown kind show the page error state, and "episode_first" is only logged.
        viewModel.errorEvent.observe(this) { errorType ->
            when (errorType) {
                "url" -> showFailLayout()
                "detail" -> stateActions.showError()
                "episode_first" -> logError("load fail first")
                "episode" -> showFailLayout()
                else -> stateActions.showError()
            }
        }

        // Each new URL replaces whatever was playing: the old stream is released, then the new one
        // is set up, titled and started.
        viewModel.playUrlFlow.observe(this) { playUrl ->
            logError("vod url")

            hideFailLayout()

            if (::mVideoView.isInitialized) {
                mVideoView.run {
                    release()
                    setVodUrl(playUrl)

                    // The title reads "film title | episode title" when the detail is loaded, or
                    // just the episode title when it is not.
                    titleView.setTitle(viewModel.detail?.title?.let { "$it | ${viewModel.episodeTitle}" } ?: viewModel.episodeTitle)
                    completeView.setNextStatus(viewModel.hasNextEpisode())
                    showLoadingTitle(viewModel.detail?.title ?: viewModel.episodeTitle)

                    viewModel.detail?.let {
                        logError("vodPreparePlay ad ok")
                        Logger2.log("local-player start fix xxx")
                        var skipLong = false

                        // excludePosition takes the saved resume position. It is cleared at once
                        // so that a later URL, such as the next episode, starts without that
                        // resume.
                        val (excludePosition, lastPlayPosition) = listOf(viewModel.resumePosition, 0)
                        viewModel.resumePosition = 0

                        val channelName = viewModel.detail?.channelName ?: ""
                        // Start position, in order: a saved resume position, shown with a tip;
                        // then no skip when the channel name contains the literal text or
                        // playStart2 is zero or less; otherwise skip the opening by playStart2
                        // seconds, also with a tip.
                        if (excludePosition > 0) {
                            skipSeconds = excludePosition
                            val tip = String.format("上次观看到%s, 已自动续播", TimeFormatter.format(excludePosition))
                            XuVodTipView.showTip(tipView, tip)
                            skipLong = true
                        } else if (lastPlayPosition > 0) {
                            skipSeconds = lastPlayPosition
                        } else if (channelName.contains("短剧") || VodSettings.playStart2 <= 0) {

                        } else {
                            skipSeconds = VodSettings.playStart2
                            XuVodTipView.showTip(tipView, "即将为您跳过片头")
                            skipLong = true
                        }

                        if (AppContext.analyticsEnabled && !UserManager.hasBindLogin) {
                            var duration = 0L
                            if (skipLong) duration += 8000L
                            Logger2.log("local-player tip lll $duration")
                            AppContext.analyticsEnabled = false
                            lifecycleScope.launch {
                                delay(duration)
                            }
                        }

                        // start() runs only when a detail exists; without one, a loading error
                        // toast is shown and nothing plays.
                        start()
                    } ?: ToastUtils.showContextResToast(this@VodPlayerActivity, R.string.common_loading_data_error)
                }
            }
        }

        // dismissEvent comes from the retry, refresh and reload paths and replays the current
        // stream.
        viewModel.dismissEvent.observe(this) {
            mVideoView.replay(true)
        }

        // From here on, mVideoView is initialized and the isInitialized guards pass. videoView
        // exposes the same player to the Java helpers.
        mVideoView = binding.player
        videoView = binding.player
        mVideoView.apply {
            // Hardware decoding follows the saved setting here and again whenever accelerateFlow
            // changes.
            setupMediaCodec(VodSettings.isAccelerate)

            val controller = VodStandardController(this@VodPlayerActivity)
            controller.setInductionWidth(true)
            // When the controller shows or hides, the activity toolbar does the same, unless the
            // player is in full screen.
            controller.setVisibilityListener { isVisible -> setToolbarVisible(isVisible) }

            controller.addControlComponent(loadingView)
            // Tapping the prepare overlay only hides it.
            prepareView.setOnClickListener { prepareView.visibility = View.GONE }
            controller.addControlComponent(prepareView)
            controller.addControlComponent(completeView)
            showLoadingTitle("")

            // The error view's site action opens the episode dialog so another episode can be
            // picked.
            val errorView = XuVodErrorView(this@VodPlayerActivity).apply {
                setSite { showEpisodeDialog() }
            }
            controller.addControlComponent(errorView)

            controller.addControlComponent(titleView)
            titleView.setSettingOnClickListener { settingDialog.showDialog() }

            val bottomControlView = XuVodControlView(this@VodPlayerActivity)
            bottomControlView.setShowCenter(false)
            // The bottom bar hides its source label and centre control and skips its size check.
            // Seeking to a new spot saves the download position right away.
            bottomControlView.sourceText.visibility = View.GONE
            bottomControlView.sizeCheckEnabled = false
            bottomControlView.setOnControlListener(object : XuVodControlView.ControlListener {
                override fun onSelectEpisode() = showEpisodeDialog()
                override fun onEpisode(episodeItem: VodEpisodeItem) = changeEpisode(episodeItem)
                override fun onSeekEnd(pos: Long) = saveDownloadPlayPosition()

                // The full-screen button reports the orientation it switched to.
                override fun onFullScreen(isLandscape: Boolean) {
                    this@VodPlayerActivity.isLandscape = isLandscape
                }
            })
            bottomControlView.isLandscape = true
            // Clicks on the fullscreen view are sent to the bar's own onClick.
            bottomControlView.findViewById<View>(R.id.fullscreen).setOnClickListener { bottomControlView.onClick(it) }
            // Speed changes made elsewhere reach the player through these two flows. The speed
            // index is reset to 0 on each opening.
            VodSettings.speedFlow.observe(this@VodPlayerActivity) { speed -> mVideoView.speed = speed }
            VodSettings.currentSpeedIndex = 0
            VodSettings.currentSpeedIndexFlow.observe(this@VodPlayerActivity) { mVideoView.speed = VodSettings.speed }
            controller.addControlComponent(bottomControlView)

            val gestureView = GestureView(this@VodPlayerActivity)
            controller.addControlComponent(gestureView)
            controller.setCanChangePosition(true)
            controller.setEnableInNormal(true)
            controller.addControlComponent(tipView)
            // Components are attached to the controller before it is set on the player.
            setVideoController(controller)

            addOnStateChangeListener(playStateListener)
            // The player factory is set after the state listener is added, and looping is off, so
            // completion reaches STATE_PLAYBACK_COMPLETED.
            setPlayerFactory(VodPlayerFactory())

            setLooping(false)

            // VolumeManager's observer is tied to this activity's lifecycle; its volume values are
            // copied into VodSettings.
            lifecycle.addObserver(VolumeManager.LifecycleObserver(this@VodPlayerActivity))

            VolumeManager.volumeLiveData.observe(this@VodPlayerActivity) { volume -> VodSettings.setVolume(volume) }
            VodSettings.maxSpeedIndex = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // The setting starts from the current music stream volume, and later changes to
            // volumeFlow are written back to the stream with no flags.
            VodSettings.setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            VodSettings.volumeFlow.observe(this@VodPlayerActivity) { volume ->
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
            }
            // Brightness starts from the window's current value, and each change is written back
            // by reassigning the window attributes.
            VodSettings.brightness = window.attributes.screenBrightness
            VodSettings.brightnessFlow.observe(this@VodPlayerActivity) { brightness ->
                window.attributes = window.attributes.apply { screenBrightness = brightness }
            }

            // Each time the screen opens, playback speed is reset to normal.
            VodSettings.speed = 1f
            VodSettings.accelerateFlow.observe(this@VodPlayerActivity) { accelerate -> mVideoView.setupMediaCodec(accelerate) }
        }

        // The detail button appears only with a network connection and a non-blank vodId; the
        // default "0" counts as non-blank.
        if (NetworkUtils.isNetworkAvailable(this@VodPlayerActivity) && !viewModel.vodId.isBlank()) {
            binding.vodButton.run {
                visibility = View.VISIBLE
                setOnClick {
                    val path = "vod/detail?vodId=${viewModel.vodId}"
                    val bundle = Bundle()
                    val uri = Uri.parse(path)
                    // The detail screen is opened by deep link and this player finishes, so the
                    // two never stack.
                    DeepLinkHandler.handleDeepLink(this@VodPlayerActivity, uri, bundle, null, ActivityCallback())
                    finish()
                }
            }
        }
    }

    /**
     * Binds each episode row: a click goes through episodeItemClick, and the item is set as the
     * row's binding variable.
     */
    private val episodeBinder: (holder: ItemHolder, data: Any?) -> Unit = { holder, data ->
        holder.itemView.setOnClickListener { _ -> episodeItemClick(holder, data as VodEpisodeItem) }
        // 4 is the data binding variable id of the item
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
    }
    /**
     * Rows whose item has open set are skipped, so tapping them does nothing.
     */
    private val episodeItemClick = { _: ItemHolder, item: VodEpisodeItem ->
        if (!item.open) {
            changeEpisode(item)
        }
    }
    /**
     * Single-type adapter for the inline episode list, using the episode item layout.
     */
    private val episodeAdapter = SingleTypeAdapter<VodEpisodeItem, ItemHolder>(
        ItemType(VodEpisodeItem::class.java, R.layout.item_vod_detail_episode, episodeBinder)
    )
    private fun updateEpisodeAdapter() {
        val episodes = viewModel.episodeList
        episodeAdapter.updateAdapter(episodes)
        // The scroll back to the first item is posted so it runs after the new items are laid out.
        binding.episodeList.post { binding.episodeList.scrollToPosition(0) }
    }

    private fun showFailLayout() {
        // The settings button is hidden while the failure panel shows, and the visibility is only
        // written when it actually changes.
        binding.btnSetting.visibility = View.GONE
        if (binding.lytFail.visibility != View.VISIBLE) {
            binding.lytFail.visibility = View.VISIBLE
        }
    }

    private fun hideFailLayout() {
        if (binding.lytFail.visibility == View.VISIBLE) {
            binding.lytFail.visibility = View.GONE
        }
    }

    /**
     * These player overlays are built on first use and added to the controller in setupViews.
     */
    private val loadingView by lazy { XuVodLoadingView(this@VodPlayerActivity) }
    private val titleView by lazy { XuVodTitleView(this@VodPlayerActivity) }
    private val prepareView by lazy { XuVodPrepareView(this@VodPlayerActivity) }
    private val completeView by lazy { XuVodCompleteView(this@VodPlayerActivity) }
    /**
     * Public because helper code shows tips through it.
     */
    val tipView by lazy { XuVodTipView(this@VodPlayerActivity) }
    /**
     * Hides the toolbar and shows the loading view with the given title; an empty title clears it.
     */
    private fun showLoadingTitle(title: String) {
        setToolbarVisible(false)
        loadingView.setTitle(title)
        loadingView.showContent()
    }

    /** setToolbarVisible under the name the controller's Java listener (PlayerControlCallback) calls. */
    fun setControlsVisible(visible: Boolean) = setToolbarVisible(visible)

    /**
     * Does nothing until the player exists. In full screen the toolbar is left alone, and the
     * settings button always follows the toolbar.
     */
    private fun setToolbarVisible(boolean: Boolean) {
        if (!::mVideoView.isInitialized) return
        if (!mVideoView.isFullScreen) {
            val newVisible = if (boolean) View.VISIBLE else View.GONE
            binding.toolbar.visibility = newVisible
            binding.btnSetting.visibility = if (!boolean) View.GONE else View.VISIBLE
        }
    }

    /** The settings popup shown over full screen (AccountClickRouter's settings kind reads it with the two below). */
    @JvmField
    val settingPopup = lazy { VodSettingPopup(this) }
    /**
     * Reads the same lazy instance as settingPopup, so both share one popup.
     */
    private val volumePopup by settingPopup

    /**
     * Returns false before the player is created, so callers need no guard of their own.
     */
    fun isFullScreen() = ::mVideoView.isInitialized && mVideoView.isFullScreen

    /** The settings outside full screen. */
    fun playerControls() = settingDialog
    /**
     * Same dialog as playerControls, under a second name.
     */
    fun getSettingPanel() = settingDialog
    /**
     * A speed choice writes the selected VodSpeed value into VodSettings.
     */
    private val speedPopup by lazy {
        SpeedPopup(this, {
            VodSettings.speed = (it as VodSpeed).speed
        })
    }
    /**
     * Popup version of the episode list; its source callback does nothing, and picking an episode
     * switches to it.
     */
    private val episodePopup by lazy {
        VodEpisodePopup(this, { }, { changeEpisode(it) })
    }

    /**
     * Before showing, the dialog is refilled so it marks the current episode index.
     */
    private fun showEpisodeDialog() {
        episodeDialog.updateEpisodes(viewModel.siteName, viewModel.episodeList, viewModel.episodeIndex)
        episodeDialog.show()
    }

    /**
     * Switches playback to another episode and hands it its URL.
     */
    private fun changeEpisode(item: VodEpisodeItem) {
        // Runs before applyEpisode, so the position is saved under the old episode's id.
        saveDownloadPlayPosition()
        viewModel.apply {
            Logger2.log("local change episode ${item.index}")
            applyEpisode(item)
            // playerEvent resets isLandscape to false through its observer.
            playerEvent.dispatchValue(Any())

            // The new episode is looked up by the index that applyEpisode set; a null or empty
            // m3u8Url sends the "url" error, which shows the failure panel.
            val episode = episodeList.firstOrNull { it.index == episodeIndex }
            val episodeUrl = episode?.m3u8Url
            if (episodeUrl.isNullOrEmpty()) errorEvent.dispatchValue("url")
            else playUrlData.value = episodeUrl
            // The loading-next flag is cleared whether or not a URL was found.
            isLoadingNext = false
        }
    }

    /**
     * 保存下载播放视频位置
     */
    private fun saveDownloadPlayPosition() {
        // Writes the current position, in whole seconds, into the download task of the episode
        // playing now.
        if (!::mVideoView.isInitialized) return
        mVideoView.let {
            // Milliseconds are cut to seconds, so 125400 gives 125; anything under one second is
            // not saved.
            val contentPosition = (it.currentPosition / 1000).toInt()
            if (contentPosition > 0) {
                // Only a task whose stored info has this episode's id is updated; with no match,
                // nothing is written.
                val task = viewModel.downloadTasks.firstOrNull { it.taskVodInfo?.episodeId == viewModel.episodeId }
                val info = task?.taskVodInfo
                val taskItem = if (task == null || info == null) {
                    null
                } else {
                    info.playPosition = contentPosition
                    info.lastPlayTime = System.currentTimeMillis()
                    // The updated info is stored as JSON in the task's title field.
                    val newTitle = forClass(TaskVodInfo::class.java).toJson(info)
                    Logger2.log("local ${info.index} newTime $contentPosition")
                    task.videoTask.title = newTitle
                    task.videoTask
                }
                taskItem?.let {
                    // The repository write runs on the IO dispatcher, off the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        downloadRepository.updateVideoDownloadInfo(it)
                    }
                }
            }
        }
    }

    /**
     * Design size for screen adaptation: 375 dp, measured on the width in portrait and on the
     * height otherwise.
     */
    override fun getSizeInDp(): Float = 375f

    override fun isBaseOnWidth(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * Shows the toolbar in a coroutine on lifecycleScope rather than inline.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        lifecycleScope.launch {
            setToolbarVisible(true)
        }
    }

    override fun onBackPressed() {
        // The player handles back first, for example to leave full screen. Only when it declines,
        // or when it does not exist, does the activity handle back.
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Releasing the player here also stops any playback still running after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        logError("onDestroy")
        if (::mVideoView.isInitialized) mVideoView.release()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first back event goes to the player; repeat events from a held key fall
            // through to the default handling.
            if (event.repeatCount == 0 && ::mVideoView.isInitialized && mVideoView.onBackPressed()) return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pauses playback, builds a watch log if enough time has passed, saves the download position,
     * and releases a player that is still preparing.
     */
    override fun onPause() {
        super.onPause()
        if (!::mVideoView.isInitialized) return
        mVideoView.let {
            it.pause()
            // Duration and position are in whole seconds, so both must be at least 1 for a log.
            val duration = (it.duration / 1000).toInt()
            val playPos = (it.currentPosition / 1000).toInt()
            val now = System.currentTimeMillis()
            viewModel.apply {
                if (duration >= 1 && playPos >= 1 && now - loadStartTime >= 30 * 60) {
                    // Progress is a whole percentage with a floor of 1: 90 s of 1800 s gives 5,
                    // and 10 s of 3000 s gives 0, raised to 1.
                    val tmp = (playPos * 100) / duration
                    val playProgress = max(tmp, 1)
                    logError("mmm tmp=$tmp - playProgress= $playProgress")
                    val log = VodLog(
                        videoId = vodId,
                        startTime = loadStartTime,
                        playTime = now,
                        duration = duration,
                        episodeCount = episodeCount,
                        playPosition = playPos,
                        playProgress = playProgress,
                        sourceId = siteId,
                        episodeId = episodeId,
                        episodeIndex = serverIndex,
                        videoTitle = episodeTitle,
                        groupId = playGroupId
                    )
                    // After a log, the watch start and episode count are reset, so the next log
                    // covers only later viewing.
                    loadStartTime = System.currentTimeMillis()
                    episodeCount = 0
                    logError("local log ${log.episodeId}")
                }
            }

            saveDownloadPlayPosition()
            // A player caught while preparing is released instead of being left mid-prepare.
            if (it.currentPlayState == BaseVideoView.STATE_PREPARING) it.release()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            // Watch time starts again from the resume, so time spent paused is not counted in the
            // next log.
            viewModel.loadStartTime = System.currentTimeMillis()
            mVideoView.resume()
        }
    }

}
