/*
 * Loads a video's details by id through VideoApi and plays them in a ViewPager2 whose pages all
 * share one VideoView, which is moved into whichever page is being played. Each loaded detail goes
 * into videoList, the list the adapter displays. Like, favour, share, comment, group and report
 * actions arrive through the adapter's listener or the like layout. They call VideoApi or
 * CommentApi and then update videoList and the attached view holder. setupSystemBars styles the
 * window, configures the state views, wires the pager and creates mVideoView, so the methods that
 * touch the player check whether it is initialized first. Watched seconds go to the view model
 * whenever playback stops or switches, and player state changes drive the load-log reports.
 */
package com.solrenix.film.video.ui.video

import com.velvarix.ServiceLocator

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.httpcall.collectInActivity
import com.api.CommentApi
import com.video.api.VideoApi
import com.app.core.UserManager
import com.app.stats.LoadLogReporter
import com.ktx.ViewBindingHelper
import com.app.http.HttpErrorHandler
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.bratania.Clipboard as ClipboardUtils
import com.helper.EventTracker
import com.utils.SiteHeaders as PlayHeaders
import com.helper.StringResources
import com.debug.RetryCounter
import com.quanerel.DeepLinkHandler
import com.exo.ExoPlayerFactory as VideoPlayerFactory
import com.quatabex.StringBundleProperty
import com.cleanup.ActivityCleaner as LazyHolder
import com.logger.Logger as LogUtil
import com.router.ActivityCallback as RouteOptions
import com.settings.VideoSettingsHelper as PlayerSettings
import xyz.doikki.videoplayer.render.TextureRenderViewFactory as VideoRenderViewFactory
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoDetail
import com.solrenix.film.video.ui.review.VideoCommentDialog
import com.solrenix.film.video.widget.controller.VideoTikTokController
import com.systembar.WindowUtils
import com.app.tips.TipActionsKt as TipActions
import com.app.tips.ToastUtils
import com.logger.Logger as TraceLog
import com.video.VideoPlayStats as LikeViewModel
import com.solrenix.film.video.ui.video.VideoAdapter as VideoHotAdapter
import com.prinolix.ui.LikePagerBinding
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoDetailActivity : XuArchActivity(R.layout.activity_video_detail) {

    /**
     * Bound lazily through ViewBindingHelper, so the first access has to come after the activity's
     * content view exists.
     */
    val binding: LikePagerBinding by lazy {
        ViewBindingHelper.bind(this, "contentView()", LikePagerBinding::class.java)
    }

    /**
     * Holds the current videoId and channelId plus the timing and counter fields that reportPlay
     * and buildLoadLog work from.
     */
    private val viewModel: LikeViewModel by viewModels()
    
    /**
     * Set true when toggleLike sends a request and reset in that request's onFinish; while it is
     * true, further like taps return at once.
     */
    private var isLikeInFlight: Boolean = false
    /**
     * Index of the page that last received mVideoView in playVideoAt; onPageSelected compares
     * against it so the page already playing is not restarted.
     */
    @JvmField var currentPosition: Int = 0
    /**
     * The same list object is handed to the adapter, so entries are replaced in place with copies
     * and the adapter is notified after structural changes.
     */
    val videoList: ArrayList<VideoDetail> = arrayListOf()
    private val adapter: VideoHotAdapter = VideoHotAdapter(videoList)
    /**
     * Raised in onItemUpdated before a favour request starts; while it is true, further favour
     * taps return early, and the request's finish callback is given this activity.
     */
    @JvmField var isFavoriteInFlight: Boolean = false
    /**
     * Built lazily over binding.lytState; setupSystemBars sets its renderers and retry listener
     * before calling showLoading.
     */
    private val stateHelper: StatePresenter.StateActions by lazy {
        StatePresenter().forLayout(binding.lytState)
    }

    /**
     * ViewPager2's internal RecyclerView; its attached children carry their VideoViewHolder in the
     * view tag, and the code matches them by mPosition.
     */
    private lateinit var mViewPagerImpl: RecyclerView
    private lateinit var mController: VideoTikTokController
    /**
     * One player instance for the whole activity; playVideoAt releases it and re-attaches it to
     * the page being played.
     */
    private lateinit var mVideoView: VideoView

    /**
     * Created on first use with onComment as its submit callback; onCommentClick passes it the
     * tapped video's id.
     */
    private val likeViewModel: VideoCommentDialog by lazy {
        VideoCommentDialog(this, ::onComment)
    }


    /**
     * Read through StringBundleProperty and copied into viewModel.videoId during setupSystemBars,
     * before any load reads it.
     */
    private val videoId: String by StringBundleProperty("0")

    private val groupId: String by StringBundleProperty("0")


    /**
     * Created on first use with onSelectVideo as its pick callback; the adapter's group callback
     * fills it through updateGroup.
     */
    private val commentDialog: VideoGroupDialog by lazy {
        VideoGroupDialog(this, ::onSelectVideo)
    }

    // Id of the video whose share text was last loaded, and that text.
    var sharedVideoId: String by this::inviteId
    var shareText: String by this::inviteText

    // The fields the Java answer handlers (InviteCopyResultHandler) write.
    @JvmField var inviteId = ""
    @JvmField var inviteText = ""

    /**
     * A non-empty parentId means the text answers an existing comment, so replyComment gets the
     * parent and reply user. Otherwise addComment posts a top-level comment on videoId. Each
     * branch registers its own success and error handler objects, and each handler receives the
     * activity.
     */
    private fun onComment(videoId: String, content: String, parentId: String, replyUserId: String) {
        if (parentId.isNotEmpty()) {
            ServiceLocator.getService(CommentApi::class.java).replyComment(parentId, replyUserId, content)
                .collectInActivity(this, ReplySuccessCallback(this))
                .collectInScope(ReplyErrorCallback(this))
        } else {
            ServiceLocator.getService(CommentApi::class.java).addComment(videoId, content)
                .collectInActivity(this, CommentSuccessCallback(this))
                .collectInScope(CommentErrorCallback(this))
        }
    }

    /**
     * Picking the video that is already playing only closes the dialog. Otherwise the outgoing
     * video's watched time is reported and the player paused, the new video is started in the view
     * model, and setFullScreen(true) reloads, clearing the list.
     */
    private fun onSelectVideo(detail: VideoDetail) {
        if (detail.id == viewModel.videoId) {
            commentDialog.dismiss()
        } else {
            if (::mVideoView.isInitialized) {
                // Milliseconds are truncated to whole seconds, so a duration of 95,800 ms is
                // reported as 95.
                val durationSeconds = (mVideoView.duration / 1000).toInt()
                val positionSeconds = (mVideoView.currentPosition / 1000).toInt()
                viewModel.reportPlay(durationSeconds, positionSeconds)
                mVideoView.pause()
            }
            viewModel.startVideo(detail.isFree, detail.id, detail.channelId)
            setFullScreen(true)
            commentDialog.dismiss()
        }
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume Back; the activity finishes normally when
        // setup has not run or the player declines.
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player and LazyHolder are released only when setupSystemBars created the player;
        // otherwise there is nothing to release.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            LazyHolder.release(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a Back press (repeatCount 0) is offered to the player;
            // repeats and every other key go to the default handling.
            if (event.repeatCount == 0 && ::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    /**
     * Fetches the detail for viewModel.videoId. With isRefresh true it shows the content, replaces
     * the list and plays page 0; with false it appends and replays the current page after a
     * second. A failed result shows the error state. A thrown error shows the full error state
     * with a reload retry only when a refresh left the list empty, and otherwise keeps the page
     * and shows a toast.
     */
    override fun setFullScreen(isRefresh: Boolean) {
        ServiceLocator.getService(VideoApi::class.java).loadDetail(viewModel.videoId).collectInActivity(this) { result ->
            if (result.isSuccess) {
                if (isRefresh) {
                    stateHelper.showContent()
                    videoList.clear()
                }
                // The channel is stored before playback starts, so later reportPlay and
                // buildLoadLog calls see the new video's channel.
                viewModel.channelId = result.data.channelId
                videoList.add(result.data)
                // The list was changed directly, so the adapter has to be told before any holder
                // for the new item exists.
                adapter.notifyDataSetChanged()
                if (isRefresh) {
                    // Posted so the RecyclerView can lay out the new page; playVideoAt only finds
                    // holders that are attached as children.
                    binding.pager.post { playVideoAt(0) }
                } else {
                    binding.pager.postDelayed({ playVideoAt(binding.pager.currentItem) }, 1000L)
                }
            } else {
                stateHelper.showError()
                checkNetworkLine(null)
            }
        }.collectInScope { e ->
            if (isRefresh && videoList.isEmpty()) {
                LogUtil.d("xxx " + RetryCounter.count)
                RetryCounter.count++
                stateHelper.showError()
                checkNetworkLine { setFullScreen(true) }
            } else {
                val message = e.message
                if (message != null) {
                    ToastUtils.showToast(this, message)
                } else {
                    ToastUtils.showContextResToast(this, R.string.common_toast_load_fail)
                }
                checkNetworkLine(null)
            }
        }
    }

    /**
     * Besides styling the window, this sets up the screen: it copies the bundle id into the view
     * model, configures the state views, wires the pager and listeners, and finally creates the
     * player.
     */
    override fun setupSystemBars() {
        WindowUtils.getWindowState(this).run {
            val stateWindow = window
            WindowUtils.setFullScreen(stateWindow, true)
            stateWindow.statusBarColor = Color.TRANSPARENT
            setTransparent(false)
        }
        window.run {
            // The window is then marked not full-screen, with black status and navigation bars;
            // the divider colour is set only on API 28 and up, where the property exists.
            WindowUtils.setFullScreen(this, false)
            WindowUtils.setNavigation(this, false)
            statusBarColor = Color.BLACK
            navigationBarColor = Color.BLACK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                navigationBarDividerColor = Color.BLACK
            }
            WindowUtils.setLight(this, false)
            WindowUtils.commit(this)
        }

        LogUtil.d("gId ${groupId}")
        viewModel.videoId = videoId

        // Both renderers build a SimpleStateView through its Context constructor and style it
        // white and centred. The loading view hides its action, and the error view shows a retry
        // button bound to retryListener, which reloads with a refresh.
        stateHelper.config().apply {
            retryListener = View.OnClickListener { setFullScreen(true) }
            loadingRenderer = { layout ->
                val stateView = layout.switchTo {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                stateView.resetStyle()
                stateView.centerContent()
                stateView.setTextColor(android.R.color.white)
                stateView.setMessage(loadingText)
                stateView.setImage(loadingImage)
                stateView.hideAction()
            }
            errorRenderer = { layout ->
                val stateView = layout.switchTo {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                stateView.resetStyle()
                stateView.centerContent()
                stateView.setTextColor(android.R.color.white)
                stateView.setMessage(errorText)
                stateView.setImage(errorImage)
                stateView.setAction(retryText, retryBackground, retryListener)
            }
        }
        stateHelper.showLoading()

        // The detail-view event is tracked only when an id is set, with the current user's id
        // attached.
        if (viewModel.videoId.isNotEmpty()) {
            EventTracker.track(
                "ek_video_detail",
                "vk_videoId" to viewModel.videoId,
                "vk_userId" to UserManager.currentUser.id,
            )
        }

        binding.apply {
            tb.setNavigationOnClickListener { finish() }
            // The like-layout gesture likes the current page's video only when it is not liked yet
            // and is not an ad, and it only reaches toggleLike if that page's holder is attached.
            likeLayout.setOnLikeListener {
                val currentItem = binding.pager.currentItem
                val detail = videoList.getOrNull(currentItem)
                if (detail != null && !detail.isLike && !detail.isAd) {
                    for (pos in 0 until mViewPagerImpl.childCount) {
                        val itemView: View = mViewPagerImpl.getChildAt(pos) ?: continue
                        val holder = itemView.tag as VideoHotAdapter.VideoViewHolder
                        if (holder.mPosition == currentItem) {
                            toggleLike(holder, detail)
                        }
                    }
                }
            }

            pager.apply {
                // Swiping is disabled, so users cannot change pages by dragging.
                isUserInputEnabled = false
                adapter = this@VideoDetailActivity.adapter
                overScrollMode = View.OVER_SCROLL_NEVER
                // ViewPager2's first child is its RecyclerView, which is kept for the holder
                // lookups.
                mViewPagerImpl = getChildAt(0) as RecyclerView
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    private var scrollUp = false
                    private var lastPosition: Int = 0
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Dragging records the starting page and onPageScrolled marks the
                        // direction. When scrolling settles, pageState becomes "up" or "down"; for
                        // example, starting at page 3 and scrolling to position 2 gives "up".
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            lastPosition = binding.pager.currentItem
                        }
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            viewModel.pageState = if (scrollUp) "up" else "down"
                        }
                    }

                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        if (position != lastPosition) {
                            scrollUp = position < lastPosition
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        LogUtil.d("onPageSelected---》 position=$position")
                        // Selecting the page that already holds the player does nothing. Otherwise
                        // the watched seconds of the outgoing video are reported and playback
                        // moves after a post so the new holder is attached.
                        if (position == currentPosition) return
                        binding.likeLayout.onPause()
                        val durationSeconds = (mVideoView.duration / 1000).toInt()
                        val positionSeconds = (mVideoView.currentPosition / 1000).toInt()
                        viewModel.reportPlay(durationSeconds, positionSeconds)
                        binding.pager.post { playVideoAt(position) }
                    }
                })
                this@VideoDetailActivity.adapter.listener = object : VideoItemListener {
                    override fun onPlayStateChanged(isPlaying: Boolean) {
                        if (isPlaying) {
                            // Counts each time an item reports that it started playing.
                            viewModel.trackedCount++
                        }
                    }

                    // Opens the "video/full" route with everything needed to continue there,
                    // including the player's current position in milliseconds converted to an Int.
                    override fun onItemSelected(position: Int) {
                        val detail = videoList.getOrNull(position) ?: return
                        val params = Bundle().apply {
                            putString("videoId", detail.id)
                            putString("channelId", detail.channelId)
                            putString("siteId", detail.siteId)
                            putString("videoUrl", detail.vPlayUrl())
                            putString("videoTitle", detail.titleText)
                            putInt(
                                "videoPosition", mVideoView.currentPosition.toInt()
                            )
                            putInt("isFree", detail.isFree)
                            putInt("duration", detail.duration)
                        }
                        DeepLinkHandler.handleDeepLink(
                            this@VideoDetailActivity,
                            Uri.parse("video/full"),
                            params,
                            null,
                            RouteOptions()
                        )
                    }

                    override fun onControlsToggled() {}

                    override fun onShareClick(position: Int, holder: VideoHotAdapter.VideoViewHolder) {
                        val activity = this@VideoDetailActivity
                        val detail = videoList.getOrNull(position) ?: return
                        // When the share text for this video is already cached, it is copied
                        // straight to the clipboard. Otherwise loadShareUrl is called, and its
                        // success handler receives the activity and the detail.
                        if (sharedVideoId == detail.id) {
                            ClipboardUtils.copyToClipboard(activity, shareText)
                            ToastUtils.showContextResToast(
                                activity, R.string.user_toast_success_copy_invite
                            )
                            return
                        }
                        ServiceLocator.getService(VideoApi::class.java).loadShareUrl(detail.id, detail.channelId)
                            .collectInActivity(activity, ShareSuccessCallback(activity, detail))
                            .collectInScope(ShareErrorCallback(activity))
                    }

                    override fun onCommentClick(position: Int, holder: VideoHotAdapter.VideoViewHolder) {
                        val detail = videoList.getOrNull(position) ?: return
                        likeViewModel.setVideoId(detail.id)
                    }

                    override fun group(position: Int) {
                        val detail = videoList.getOrNull(position) ?: return
                        // Fills the group dialog with this item's detail, passing true as
                        // updateGroup's flag.
                        commentDialog.updateGroup(detail, true)
                    }

                    override fun onLikeClick(position: Int, holder: VideoHotAdapter.VideoViewHolder) {
                        val detail = videoList.getOrNull(position) ?: return
                        toggleLike(holder, detail)
                    }

                    override fun onItemRemoved(position: Int) {
                        val detail = videoList.getOrNull(position) ?: return
                        // The report route carries the id and channel in its query string,
                        // appended as-is without encoding.
                        val route = "video/report?videoId=" + detail.id + "&channelId=" + detail.channelId
                        val params = Bundle()
                        DeepLinkHandler.handleDeepLink(
                            this@VideoDetailActivity, Uri.parse(route), params, null, RouteOptions()
                        )
                    }

                    // Favour toggle. It needs the page's holder to be attached and a bound login,
                    // otherwise it shows a toast and opens the login route. It allows one request
                    // at a time and flips the button's selected state before the answer arrives.
                    // The success handler gets the position captured at the click and the holder;
                    // the error handler gets the holder and the original detail.
                    override fun onItemUpdated(position: Int) { val holder = holderAt(position) ?: return
                        val activity = this@VideoDetailActivity
                        if (!UserManager.hasBindLogin) {
                            ToastUtils.showContextResToast(activity, R.string.common_toast_login)
                            DeepLinkHandler.handleDeepLink(
                                activity, Uri.parse("user/login"), Bundle(), null, RouteOptions()
                            )
                            return
                        }
                        val detail = videoList.getOrNull(position) ?: return
                        if (isFavoriteInFlight) return
                        isFavoriteInFlight = true
                        val fromClick = holder.mPosition
                        holder.favorView.isSelected = !detail.isFavor
                        val request = ServiceLocator.getService(VideoApi::class.java).favorVideo(detail.id, detail.channelId)
                            .collectInActivity(activity, FavorSuccessCallback(detail, activity, fromClick, holder))
                        request.collectInScope(FavorErrorCallback(holder, detail, activity))
                        request.onFinish(FavorFinishCallback(activity))
                    }

                    override fun onItemDeleted(position: Int) {
                        val detail = videoList.getOrNull(position) ?: return
                        // Items without a vod entry ignore this action; otherwise the vod's url is
                        // opened as a deep link.
                        val vod = detail.vod ?: return
                        DeepLinkHandler.handleDeepLink(
                            this@VideoDetailActivity, Uri.parse(vod.url), Bundle(), null, RouteOptions()
                        )
                    }

                    override fun onProgressChanged(progress: Int, duration: Int) {
                        val durationSeconds = duration / 1000
                        // The retry counter rises when progress is positive while the duration is
                        // below 200; for example, progress 50 with duration 150 adds one.
                        if (progress > 0 && duration < 200) {
                            viewModel.retryCount++
                        }
                    }
                }
            }
        }

        // Creates the single shared player with the state listener, a texture-based renderer, the
        // TikTok controller and the ExoPlayer factory; the controller is kept so playVideoAt can
        // add each page's status component.
        mVideoView = VideoView(this).apply {
            addOnStateChangeListener(playStateListener)
            setRenderViewFactory(VideoRenderViewFactory())
            mController = VideoTikTokController(this@VideoDetailActivity)
            setVideoController(mController)
            setPlayerFactory(VideoPlayerFactory())
        }
    }

    /**
     * Turns player state changes into load logs and start events; a null log from buildLoadLog
     * means nothing is reported.
     */
    private val playStateListener = object : BaseVideoView.SimpleOnStateChangeListener() {

        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                BaseVideoView.STATE_ERROR -> {
                    val loadLog = viewModel.buildLoadLog(
                        viewModel.videoId, viewModel.channelId,
                        false
                    ) ?: return
                    LoadLogReporter.report(loadLog)
                }
                BaseVideoView.STATE_PREPARING -> {
                    // Records when preparation began, for the view model's later load-log
                    // building.
                    viewModel.lastLoadTime = System.currentTimeMillis()
                }

                BaseVideoView.STATE_PLAYING -> {
                    // A player that starts after the activity is destroyed is released, and one
                    // that starts while the window's root view is hidden is paused. Only otherwise
                    // is the current page's video marked started and a success log reported.
                    if (isDestroyed && this@VideoDetailActivity::mVideoView.isInitialized) {
                        mVideoView.release()
                        return
                    }
                    if (window.decorView.rootView.visibility != View.VISIBLE &&
                        this@VideoDetailActivity::mVideoView.isInitialized
                    ) {
                        mVideoView.pause()
                        return
                    }
                    val detail = videoList.getOrNull(binding.pager.currentItem) ?: return
                    viewModel.startVideo(detail.isFree, detail.id, detail.channelId)
                    val loadLog = viewModel.buildLoadLog(
                        detail.id, detail.channelId,
                        true
                    ) ?: return
                    LoadLogReporter.report(loadLog)
                }
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {}
    }


    /**
     * Plays a page only if its holder is currently attached; otherwise nothing plays and
     * currentPosition stays unchanged. The player is released and reconfigured with the item's
     * looping flag, the default settings, and the URL with headers for its site. It then takes the
     * holder's status component and goes in at index 0 of the container, below the page's other
     * views.
     */
    private fun playVideoAt(position: Int) {
        val detail = videoList[position]
        for (pos in 0 until mViewPagerImpl.childCount) {
            val itemView: View = mViewPagerImpl.getChildAt(pos) ?: continue
            val holder = itemView.tag as VideoHotAdapter.VideoViewHolder
            TraceLog.d("play position: $position  viewPPPP: ${holder.mPosition}")
            if (holder.mPosition == position) {
                mVideoView.release()
                mVideoView.setLooping(detail.isLoop)
                PlayerSettings.setDefaultSettings(mVideoView)
                mVideoView.setUrl(detail.vPlayUrl(), PlayHeaders.headersFor(detail.siteId))
                mController.addControlComponent(holder.statusComponent, true)
                holder.containerView.addView(mVideoView, 0)
                mVideoView.start()
                currentPosition = position
                return
            }
        }
    }

    // Adds one to the comment count of the item currently on screen.
    fun increaseCommentCount() {
        val currentItem = binding.pager.currentItem
        val detail = videoList.getOrNull(currentItem) ?: return
        for (pos in 0 until mViewPagerImpl.childCount) {
            val itemView: View = mViewPagerImpl.getChildAt(pos) ?: continue
            val holder = itemView.tag as VideoHotAdapter.VideoViewHolder
            if (holder.mPosition == currentItem) {
                // The item is replaced with a copy whose count is one higher, for example 9
                // becoming 10, and the holder shows the copy's formatted count; nothing changes if
                // the current page's holder is not attached.
                val updated = detail.copy(commentCount = detail.commentCount + 1)
                videoList[currentItem] = updated
                holder.commentView.text = updated.kCommentCount
            }
        }
    }

    /**
     * Flips the like button's selected state before the request returns. On success it updates the
     * list only if the same video is still at the position captured at the click. On error it
     * restores the original state, shows the server message if there is one, and checks the
     * network line. The in-flight flag is cleared in onFinish.
     */
    private fun toggleLike(holder: VideoHotAdapter.VideoViewHolder, detail: VideoDetail) {
        if (isLikeInFlight) return
        isLikeInFlight = true
        val fromClick = holder.mPosition
        holder.likeView.isSelected = !detail.isLike
        val request = ServiceLocator.getService(VideoApi::class.java).likeVideo(detail.id, detail.channelId)
            .collectInActivity(this) { result ->
                if (result.isSuccess && videoList.getOrNull(fromClick)?.id == detail.id) {
                    val liked = result.data!!
                    val item = videoList[fromClick]
                    // Liking adds one and unliking subtracts one, but never below zero; for
                    // example, an unlike at a count of 0 keeps 0, and the button then shows the
                    // common_like_first text instead of a number.
                    val delta = if (!liked && item.likeCount > 0) -1 else if (liked) 1 else 0
                    val updated = item.copy(likeCount = item.likeCount + delta, isLike = liked)
                    videoList[fromClick] = updated
                    holder.likeView.text = if (updated.likeCount < 1) {
                        StringResources.getString(R.string.common_like_first)
                    } else {
                        updated.kLikeCount
                    }
                    holder.likeView.isSelected = liked
                }
                // Any action attached to the result is handed to TipActions, whether or not the
                // like succeeded.
                val action = result.action
                if (action != null) {
                    TipActions.handleActivityAction(this, action)
                }
            }
        request.collectInScope { e ->
            holder.likeView.isSelected = detail.isLike
            val message = HttpErrorHandler.getErrorMessage(e)
            if (message != null) {
                ToastUtils.showToast(this, message)
            }
            checkNetworkLine(null)
        }
        request.onFinish {
            isLikeInFlight = false
        }
    }


    override fun onResume() {
        super.onResume()
        // Marks when the page became active again, for the view model's timing.
        viewModel.playStartTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        binding.likeLayout.onPause()
        if (::mVideoView.isInitialized) {
            // Reports the watched whole seconds and pauses. A player that is still preparing is
            // also released, which drops its loading source.
            val durationSeconds = mVideoView.duration.div(1000.toLong()).toInt()
            val positionSeconds = mVideoView.currentPosition.div(1000.toLong()).toInt()
            viewModel.reportPlay(durationSeconds, positionSeconds)
            mVideoView.pause()
            if (mVideoView.currentPlayState == BaseVideoView.STATE_PREPARING) {
                mVideoView.release()
            }
        }

    }


    /** The page's holder at position, if it is attached (the favour button's click gives only the position). */
    private fun holderAt(position: Int): VideoHotAdapter.VideoViewHolder? =
        mViewPagerImpl.findViewHolderForAdapterPosition(position) as VideoHotAdapter.VideoViewHolder?

    companion object {
        /** The forms the Java runnables and answer handlers call. */
        @JvmField
        val delegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()

        // Static wrappers let Java code reach the private playVideoAt and increaseCommentCount
        // with the activity passed in explicitly.
        @JvmStatic
        fun playVideoAt(activity: VideoDetailActivity, position: Int) = activity.playVideoAt(position)

        @JvmStatic
        fun updateCommentCount(activity: VideoDetailActivity) = activity.increaseCommentCount()

        /** The comment dialog (the page's likeViewModel lazy). */
        @JvmStatic
        fun commentDialogOf(activity: VideoDetailActivity): VideoCommentDialog = activity.likeViewModel
    }
}
