/*
 * Runs the live cinema screen, where a player, a block for the title being shown, the current
 * viewers and a comment list sit together. setupViews styles the system bars, loads the detail for
 * the cinema id in the intent, wires buttons, lists and popups, and then builds the player
 * controller. Data arrives through the view model's LiveData: a detail fills text and viewers, a
 * new play URL restarts the player, and online updates refresh the viewers. Two pending flags, set
 * when a URL arrives, make the state listener report at most one failure log and one success log
 * for that URL. Lifecycle callbacks pause, resume and release the player.
 */
package com.solrenix.film.video.ui.live

import com.velvarix.ServiceLocator

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.httpcall.collectInActivity as bindTo
import com.syrerix.SingleTypeAdapter as XuBindingAdapter
import com.video.api.CinemaApi
import com.api.CommentApi
import com.b.rv.itemtype.ItemHolder
import com.zenbevex.extension.linkTo as bindUrl
import com.app.http.showProgressDialog as withLoading
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateConfig
import com.cinema.live.ControlListener as CinemaControlListener
import com.cinema.live.CinemaRefreshListener
import com.cinema.live.EmptyControllerListener as ControllerVisibilityListener
import com.cinema.live.CinemaSourcePopup as EpisodePopup
import com.cinema.live.CinemaSourceDialog as SourcePopup
import com.click.clicks
import com.ui.comment.VodReplyViewModel
import com.common.AppColors
import com.common.LogReporter
import com.common.User
import com.prinolix.ui.VodDetailBinding as CPSALiveCinemaBinding
import com.belvitro.UniformSpacingItemDecoration as CinemaDecoration
import com.dimen.dpToPx
import com.divider.XuItemDecoration
import com.dalnodex.FooterPresenter as XuEmptyView
import com.ext.updateAdapter as setItems
import com.tips.showToast
import com.tips.showToast as showToastRes
import com.itemtype.LayoutItemType
import com.itemtype.ViewItemType
import com.log.Logger2 as AppLog
import com.peldero.LoadMoreAdapter as XuDelegateAdapter
import com.exo.ExoPlayerFactory as LivePlayerFactory
import com.popup.CommentPopup
import com.popup.ReplyPopup
import com.router.DeepLinkRouter as Router
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.data.CinemaPlayVod
import com.solrenix.film.video.data.ViewerAvatar
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.ui.comment.CommentItemView
import com.solrenix.film.video.widget.component.XuVodCompleteView as XuLiveCompleteView
import com.solrenix.film.video.widget.component.XuLiveControlView
import com.solrenix.film.video.widget.component.XuVodErrorView as XuLiveErrorView
import com.solrenix.film.video.widget.component.XuLiveLoadingView
import com.solrenix.film.video.widget.component.XuLivePrepareView
import com.solrenix.film.video.widget.component.XuLiveTitleView
import com.solrenix.film.video.widget.controller.LiveStandardController
import com.solrenix.film.video.widget.player.VodVideoView
import com.video.settings.VodSettings as PlayerSettings
import com.systembar.WindowUtils as SystemBars
import com.helper.EventTracker
import com.helper.StringResources as ResUtils
import com.viewmodel.EpisodeViewModel
import com.viewmodel.PlaySourceViewModel
import com.viewmodel.PopupViewModel
import com.viewmodel.SourceSheetViewModel
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView

class CinemaActivity : XuArchActivity(R.layout.activity_cinema), CustomAdapt, CinemaRoom {

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun bindVodView(activity: CinemaActivity, vod: CinemaPlayVod?) {
            activity.binding.run {
                lytVod.isVisible = vod != null
                vod ?: return
                val imageStatic = vod.imageStatic
                imgCover.load(imageStatic.imageUrl()) {
                    setParameter("group", imageStatic.imageGroup)
                    setParameter("imageIndex", imageStatic.imageIndex())
                    diskCacheKey(imageStatic.imagePath)
                    placeholder(com.quateria.k23.R.drawable.commond_placeholder_cover)
                    error(com.quateria.k23.R.drawable.commond_placeholder_cover)
                    fallback(com.quateria.k23.R.drawable.commond_placeholder_cover)
                }
                titleText.text = vod.title
                actorText.text = vod.actorsText
                btnVod.bindUrl(vod.url)
            }
        }

        @JvmStatic
        fun showSourceSheet(activity: CinemaActivity) {
            activity.sourcePopup.showList(activity.detailViewModel.sourceList)
        }

        @JvmStatic
        fun switchSource(activity: CinemaActivity, item: CinemaPlayUrlItem) {
            val text = String.format(ResUtils.getString(activity, R.string.video_toast_change_source), item.name)
            activity.showToast(text)
            activity.detailViewModel.changeScene(item)
        }

        @JvmStatic
        fun updateViewers(activity: CinemaActivity, list: List<ViewerAvatar>, total: String) {
            activity.binding.run {
                lytViewer.isVisible = list.isNotEmpty()
                totalText.text = total
                if (list.isNotEmpty()) {
                    activity.viewerAdapter.setItems(list.take(5))
                }
            }
        }

        @JvmStatic
        fun showEpisodeSheet(activity: CinemaActivity) {
            activity.episodePopup.showListAt(activity.window.decorView, activity.detailViewModel.sourceList)
        }

    }

    /**
     * Assigned from binding.player near the end of setupViews. Lifecycle and key callbacks check
     * isInitialized first. The state listener uses it directly because it is registered only after
     * this assignment.
     */
    private lateinit var mVideoView: VodVideoView

    /** The player once set up (null before): the room's Java-form handlers read it. */
    @JvmField var videoView: VodVideoView? = null
    /**
     * True between onResume and onPause.
     */
    private var isResumed2 = false
    /**
     * While false when setupViews ends, the online heartbeat task is launched.
     */
    var isDataLoaded = false
    /**
     * Set for each new play URL and cleared once the error branch has reported its failure log, so
     * each URL gets at most one failure report.
     */
    private var isPendingPlayLog = false
    @JvmField var isSeekPending = false
    @JvmField var isPopupShowing = false
    /**
     * Set for each new play URL and cleared after the first playing state reports its success log.
     */
    private var isLoadLogPending = false

    /**
     * Binds to the first child of the content view, so the first access must come after the layout
     * is attached; before that there is no child to bind.
     */
    val binding: CPSALiveCinemaBinding by lazy {
        CPSALiveCinemaBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    val detailViewModel: CinemaPlayViewModel by viewModels()
    private val commentViewModel: VodReplyViewModel by viewModels()
    /**
     * Single-type adapter that inflates item_cinema_viewer for each avatar and binds the avatar to
     * its holder.
     */
    private val viewerAdapter = XuBindingAdapter<ViewerAvatar, ItemHolder>(
        LayoutItemType(ViewerAvatar::class.java, R.layout.item_cinema_viewer) { holder: ItemHolder, avatar: ViewerAvatar ->
            holder.bindAvatar(avatar)
        }
    )

    /**
     * viewModels() returns a Lazy, so these four properties hold delegates, and callers reach each
     * view model through value.
     */
    val playSourceViewModel = viewModels<PlaySourceViewModel>()
    val sourceSheetViewModel = viewModels<SourceSheetViewModel>()
    val episodeViewModel = viewModels<EpisodeViewModel>()
    val popupViewModel = viewModels<PopupViewModel>()

    /**
     * Load-more adapter that creates a CommentItemView per comment; loadComments reads and resets
     * its cursor.
     */
    val commentAdapter = XuDelegateAdapter(
        ViewItemType(VodCommentItem::class.java, CommentItemView::class.java) { context: Context ->
            CommentItemView(context)
        }
    )
    /**
     * The callback given to the popup reloads comments from the first page.
     */
    private val commentPopup by lazy {
        CommentPopup(this) { loadComments(true) }
    }
    private val replyPopup by lazy {
        ReplyPopup(this) { loadComments(true) }
    }
    /**
     * Both source popups share one selection path through switchSource.
     */
    private val sourcePopup by lazy {
        SourcePopup(this) { item: CinemaPlayUrlItem -> switchSource(this, item) }
    }
    private val episodePopup by lazy {
        EpisodePopup(this) { item: CinemaPlayUrlItem -> switchSource(this, item) }
    }

    /**
     * Covers the whole screen for the detail request, while stateLayoutHelper covers only the
     * comment area in lytState.
     */
    val activityStateHelper by lazy { StateConfig(0).bindActivity(this) }

    val stateLayoutHelper by lazy { StateConfig(0).bindLayout(binding.lytState) }

    // 播放器状态监听
    private val playerStateListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayerStateChanged(playerState: Int) = Unit

        // Reacts only to the states listed below; all other states pass through.
        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                // error
                -1 -> {
                    // Reports a failure load log built from the URL currently playing, once per
                    // URL, then clears the flag.
                    if (isPendingPlayLog) {
                        val log = detailViewModel.getLoadLog(mVideoView.currentPlayUrl(), false)
                        log?.let { LogReporter.loadLogs.report(it) }
                        isPendingPlayLog = false
                    }
                }
                // preparing
                1 -> {
                    // Stores the time at which preparing began in the view model.
                    detailViewModel.speedData = System.currentTimeMillis()
                }
                // playing
                3 -> {
                    // A player that reaches playing after the activity is destroyed is released at
                    // once, and nothing is logged.
                    if (isDestroyed && this@CinemaActivity::mVideoView.isInitialized) {
                        mVideoView.release()
                        return
                    }
                    // The success log passes an empty URL and true, unlike the failure log, which
                    // carries the real URL.
                    if (isLoadLogPending) {
                        val log = detailViewModel.getLoadLog("", true)
                        log?.let { LogReporter.loadLogs.report(it) }
                        isLoadLogPending = false
                    }
                    // If playback starts while the window's root view is not visible, it is paused
                    // immediately.
                    if (window.decorView.rootView.visibility != View.VISIBLE) {
                        AppLog.debug("onMPlayStart -- fix start pause")
                        mVideoView.pause()
                    }
                }
            }
        }
    }

    private val loadingView by lazy {
        XuLiveLoadingView(this)
    }
    private val titleView by lazy {
        XuLiveTitleView(this)
    }
    private val prepareView by lazy {
        XuLivePrepareView(this)
    }
    private val completeView by lazy {
        XuLiveCompleteView(this)
    }

    /**
     * AutoSize uses a 375 dp design size, based on width in portrait and on height otherwise.
     */
    override fun getSizeInDp(): Float = 375f

    override fun isBaseOnWidth(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun onResume() {
        super.onResume()
        isResumed2 = true
        if (::mVideoView.isInitialized) {
            mVideoView.resume()
        }
    }

    /**
     * Pauses and reports the live log each time the screen leaves the foreground. A player still
     * preparing is released rather than only paused.
     */
    override fun onPause() {
        super.onPause()
        isResumed2 = false
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            val log = detailViewModel.getLiveLog()
            log?.let { LogReporter.cinemaLogs.report(it) }
            // still preparing
            if (mVideoView.currentPlayState == 1) {
                mVideoView.release()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.debug("onDestroy")
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume back; only when it declines does the
        // activity handle it.
        if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Order matters: state helpers and the detail request come first, then views and observers,
     * then the player. The playLiveData observer therefore checks isInitialized, so a URL
     * delivered before mVideoView is assigned is skipped.
     */
    override fun setupViews() {
        // 设置systembar
        val statusBar = SystemBars.statusBar(this)
        val barWindow = statusBar.window
        SystemBars.setFitsSystemWindows(barWindow, false)
        barWindow.statusBarColor = AppColors.statusBarColor
        statusBar.setLight(false)
        val navigationBar = SystemBars.navigationBar(this)
        navigationBar.setColor(AppColors.navigationBarColor)
        navigationBar.setLight(false)

        // Retry, empty and error clicks all end in detailViewModel.reload through retryListener.
        activityStateHelper.config().apply {
            retryListener = { detailViewModel.reload() }
            emptyClick = { retryListener?.invoke() }
            errorClick = { retryListener?.invoke() }
        }
        activityStateHelper.showLoading()

        stateLayoutHelper.config().retryListener = { loadComments(true) }
        stateLayoutHelper.showLoading()

        detailViewModel.run {
            // A missing extra falls back to "1", so tracking is skipped only when the extra is an
            // empty string.
            cinemaId = intent.getStringExtra("cinemaId") ?: "1"
            loadDetail()
        }
        val cinemaId = detailViewModel.cinemaId
        if (cinemaId.isNotEmpty()) {
            EventTracker.track("ek_cinema_detail", "vk_cinemaId" to cinemaId, "vk_userId" to User.current.id)
        }

        binding.run {
            toolbar.setNavigationOnClickListener { finish() }

            // Both retry buttons show the player spinner and hide the fail layout before reloading
            // the detail.
            txtRefresh.clicks {
                showPlayerLoading()
                hideFailLayout()
                detailViewModel.reload()
            }
            btnReload.clicks {
                showPlayerLoading()
                hideFailLayout()
                detailViewModel.reload()
            }

            btnSource.clicks { showSourceSheet(this@CinemaActivity) }

            list.run {
                layoutManager = LinearLayoutManager(this@CinemaActivity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(CinemaDecoration(this@CinemaActivity.resources.dpToPx(4).toInt()))
                adapter = viewerAdapter
                itemAnimator = null
            }

            // Without login it shows a toast and opens the login route. Otherwise the favour
            // request is tied to this activity, with success and error callbacks and a loading
            // dialog.
            lytFavor.clicks {
                if (!User.isLogin()) {
                    showToastRes(R.string.common_toast_login)
                    Router.open(this@CinemaActivity, "user/login")
                    return@clicks
                }
                val promise = ServiceLocator.getService(CinemaApi::class.java)
                    .favor(detailViewModel.cinemaId)
                    .bindTo(this@CinemaActivity, FavorSuccessCallback(this@CinemaActivity))
                promise.onError(FavorErrorCallback(this@CinemaActivity))
                promise.withLoading(this@CinemaActivity, getString(R.string.common_loading))
            }

            // 评论item
            feedList.run {
                // Draws a 0.5 dp divider with 15 dp spacing and no margin between comments.
                addItemDecoration(
                    XuItemDecoration(4).apply {
                        setLine(this@CinemaActivity.resources.dpToPx(0.5f), -13421773)
                        space = this@CinemaActivity.resources.dpToPx(15f)
                        margin = 0f
                    }
                )
                adapter = commentAdapter
                itemAnimator = null
            }

            refreshLayout.onRefreshListener = CinemaRefreshListener(this@CinemaActivity)

            // 撰写评论
            lytComment.clicks { commentPopup.open() }

            // Each reply event opens the reply popup for that comment id and nickname.
            commentViewModel.replyEvent.observe(this@CinemaActivity) { event ->
                replyPopup.open(event.replyId, event.nickname)
            }

            // Load more starts disabled; when triggered it loads the next page without resetting
            // the cursor.
            commentAdapter.run {
                setEmptyView(XuEmptyView(R.string.common_comment_empty_yet))
                setLoadMoreEnabled(false)
                setOnLoadMore { loadComments(false) }
            }
        }

        detailViewModel.run {
            retry.observe(this@CinemaActivity) {
                // Only the "detail" key switches the full screen to error, with reload as its
                // retry action.
                if (it == "detail") {
                    activityStateHelper.showError()
                    setRetryAction { detailViewModel.reload() }
                }
            }
            detailLiveData.observe(this@CinemaActivity) { detail ->
                activityStateHelper.showContent()
                // 详情
                binding.run {
                    cinemaText.text = detail.name
                    statusLiveText.text = detail.statusText
                    lytFavor.isSelected = detail.isFavor
                }

                titleView.setTitle(detail.name)
                // A cinema that is playing shows the player spinner; otherwise the loading view
                // shows the status text instead.
                if (detail.isPlaying) {
                    detail.name
                    showPlayerLoading()
                } else {
                    loadingView.showStatus(detail.statusText)
                }

                bindVodView(this@CinemaActivity, detail.currentPlayVod)
                updateViewers(this@CinemaActivity, detail.onlineUserAvatars, detail.onlineUserText)
            }
            playLiveData.observe(this@CinemaActivity) { url ->
                hideFailLayout()
                // Both flags are armed for the new URL before the restart, so the listener reports
                // this URL's logs. The player is released, given the URL and started again.
                isLoadLogPending = true
                isPendingPlayLog = true
                if (this@CinemaActivity::mVideoView.isInitialized) {
                    mVideoView.release()
                    mVideoView.setPlayUrl(url)
                    detailViewModel.detail?.name
                    showPlayerLoading()
                    mVideoView.start()
                }
            }
            // Online updates refresh only the vod block and viewers; the player and detail text
            // are untouched.
            onlineLiveData.observe(this@CinemaActivity) {
                // 实时在线
                bindVodView(this@CinemaActivity, it.currentPlayVod)
                updateViewers(this@CinemaActivity, it.onlineUserAvatars, it.onlineUserText)
            }
            errorLiveData.observe(this@CinemaActivity) {
                // An error emission puts the comment area back to loading and fetches comments
                // from the first page.
                stateLayoutHelper.showLoading()
                loadComments(true)
            }
        }

        // The decoder choice from settings is applied before the controller and player factory are
        // attached.
        mVideoView = binding.player.apply {
            setupMediaCodec(PlayerSettings.mediaCodec())
        }
        videoView = mVideoView

        // Components are added in a fixed order, then setCanChangePosition(false) turns off
        // position changes.
        val controller = LiveStandardController(this)
        controller.setInductionWidth(true)
        controller.setVisibilityListener(ControllerVisibilityListener())
        controller.addControlComponent(loadingView)
        prepareView.enableClickToStart()
        controller.addControlComponent(prepareView)
        controller.addControlComponent(completeView)
        showPlayerLoading()
        val errorView = XuLiveErrorView(this).apply {
            setSite { detailViewModel.reload() }
        }
        controller.addControlComponent(errorView)
        controller.addControlComponent(titleView)

        // 操作事件
        controller.addControlComponent(XuLiveControlView(this).apply {
            setOnControlListener(CinemaControlListener(this@CinemaActivity))
        })
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(false)

        mVideoView.run {
            setVideoController(controller)

            // 播放状态监听
            addOnStateChangeListener(playerStateListener)
            setPlayerFactory(LivePlayerFactory())
        }

        // The error view retries through two hooks, setSite and setRetryListener, and both reload
        // the detail.
        errorView.setRetryListener { detailViewModel.reload() }

        mVideoView.setLooping(false)
        if (!isDataLoaded) {
            // Launched in lifecycleScope, so the heartbeat coroutine is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                OnlineHeartbeatTask(this@CinemaActivity).run { invoke() }
            }
        }

        // scroll change
        val offset = resources.dpToPx(100).toInt()
        binding.run {
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > offset) {
                    btnTop.isVisible = true
                } else {
                    btnTop.isVisible = false
                }
            })
            btnTop.clicks {
                scrollView.smoothScrollTo(0, 0)
            }
        }
    }

    /**
     * With refresh true the cursor is reset to an empty string, so the request fetches the first
     * page. The request uses vodId, the cursor and cinemaId. The page and the refresh flag go to
     * the adapter, a failure goes to onPageFailed, and the pull-to-refresh indicator is finished
     * in either case.
     */
    fun loadComments(refresh: Boolean) {
        commentAdapter.run {
            if (refresh) {
                updateCursor("")
            }
            val promise = ServiceLocator.getService(CommentApi::class.java)
                .cinemaComments(detailViewModel.vodId, cursor, detailViewModel.cinemaId)
                .bindTo(this@CinemaActivity) { page -> onPageLoaded(page, refresh) }
            promise.onError { onPageFailed(refresh) }
            promise.onComplete {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    /** The player's loading view, under the name the room's Java-form handlers call. */
    fun showLoading() = showPlayerLoading()

    private fun showPlayerLoading() {
        loadingView.start()
    }

    /**
     * Writes the visibility only when the fail layout is visible.
     */
    private fun hideFailLayout() {
        if (binding.lytFail.isVisible) {
            binding.lytFail.isVisible = false
        }
    }

}
