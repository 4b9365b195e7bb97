/*
 * Shows a thread's video clips as pages in a ViewPager2 and plays them through one shared
 * VideoView that is moved into whichever page is playing. setupSystemBars does all the setup:
 * window colours, the loading, empty and error views, the pager and its adapter, the item click
 * actions, the page-change callback, and the player with its controller. loadData fetches the
 * clips into details, which the adapter reads by reference, then posts SeekRunnable. A page change
 * posts VideoSwitchRunnable, and playPosition attaches and starts the player and records
 * CURRENT_POSITION. The player, the controller and the pager's RecyclerView are lateinit and set
 * only in setupSystemBars, so the lifecycle and back handlers check isInitialized first.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.api.VideoApi
import com.app.httpcall.collectInActivity
import com.jalnenor.viewBinding
import com.router.ActivityCallback
import com.cleanup.ActivityCleaner
import kotlin.collections.getOrNull
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.common.ui.state.StateConfig
import com.prinolix.ui.PagerLayoutBinding
import com.quatabex.StringBundleProperty
import com.util.logError
import com.log.Logger2
import com.jalrodor.CdnRetryInterceptor
import com.thread.ui.AutoPlayNextRunnable
import com.thread.ui.ItemActionListener
import com.thread.ui.VideoSwitchRunnable
import com.exo.ExoPlayerFactory as AppPlayerFactory
import xyz.doikki.videoplayer.render.TextureRenderViewFactory as RenderFactory
import com.quanerel.DeepLinkHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadVideoDetail
import com.solrenix.film.video.widget.component.XuVideoTitleView as XuThreadTitleView
import com.solrenix.film.video.widget.controller.VideoThreadController
import com.velvarix.ServiceLocator
import com.settings.VideoSettingsHelper
import com.systembar.WindowColors
import com.systembar.WindowUtils
import com.tasks.SeekRunnable
import com.tips.showToast
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class ThreadVideoActivity : XuArchActivity(R.layout.activity_thread_video) {

    val binding: PagerLayoutBinding by viewBinding()

    /**
     * If no thread id is supplied, "0" is used. The comment dialog lists this thread's comments.
     */
    val threadId: String by StringBundleProperty("0")
    /**
     * The dialog is built only when the panel is first used. Its callback passes the thread id the
     * dialog supplies, not this activity's threadId property, on to onComment.
     */
    @JvmField internal val commentPanel: Lazy<CommentReplyDialog> = lazy {
        CommentReplyDialog(this) { content, threadId, replyId, replyContent ->
            onComment(content, threadId, replyId, replyContent)
        }
    }
    /**
     * Lazy, so binding.lytState is first read when setupSystemBars configures the state views.
     */
    val stateHelper by lazy {
        StateConfig(0).bind(binding.lytState)
    }

    /**
     * The same list object is shared with the adapter. loadData changes it in place and then
     * notifies the adapter, and playPosition indexes into it.
     */
    private val details = arrayListOf<ThreadVideoDetail>()
    private val adapter = ThreadVideoAdapter(details)
    private val playStateListener: BaseVideoView.SimpleOnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
                // 3: playing
                if (playState == 3) {
                    // A start that arrives after the activity is destroyed releases the player and
                    // stops there. A start while the decor view is hidden only pauses it.
                    if (isDestroyed()) {
                        if (this@ThreadVideoActivity::mVideoView.isInitialized) {
                            mVideoView.release()
                            return
                        }
                    }
                    if (!window.decorView.rootView.isVisible) {
                        if (this@ThreadVideoActivity::mVideoView.isInitialized) {
                            mVideoView.pause()
                        }
                    }
                }
            }
        }

    private val titleView by lazy {
        XuThreadTitleView(this)
    }


    /**
     * Besides the system bars, this builds the whole page. The state config is filled before
     * showLoading, and mViewPagerImpl is read only after the pager has its adapter.
     */
    override fun setupSystemBars() {
        val systemBars = WindowUtils.systemBarsOf(this)
        val barWindow = systemBars.window
        WindowUtils.setLightStatusBar(barWindow, true)
        barWindow.statusBarColor = 0
        systemBars.setLightBars(false)
        val activityWindow = window
        WindowUtils.setLightStatusBar(activityWindow, false)
        WindowUtils.setLightNavigationBar(activityWindow, false)
        activityWindow.statusBarColor = 0xFF000000.toInt()
        activityWindow.navigationBarColor = 0xFF000000.toInt()
        // The navigation bar divider colour is set only on API 28 and later.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowColors.setNavigationBarDividerColor(activityWindow, 0xFF000000.toInt())
        }
        WindowUtils.setDecorFitsSystemWindows(activityWindow, false)
        WindowUtils.applyImmersive(activityWindow)

        stateHelper.config.apply {
            retryClickListener = View.OnClickListener { loadData(true) }
            // Both builders reuse or reflectively create a SimpleStateView and reset it with white
            // text. The empty view hides its button, while the error view's button runs
            // retryClickListener, which calls loadData(true).
            emptyViewBuilder = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java)
                        .newInstance(layout.context)
                } as SimpleStateView
                view.resetContent()
                view.resetStyle()
                view.setTextColor(android.R.color.white)
                view.setMessage(emptyText)
                view.setImage(emptyImage)
                view.hideButton()
            }
            errorViewBuilder = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java)
                        .newInstance(layout.context)
                } as SimpleStateView
                view.resetContent()
                view.resetStyle()
                view.setTextColor(android.R.color.white)
                view.setMessage(errorText)
                view.setImage(errorImage)
                view.setButton(retryText, retryStyle, retryClickListener)
            }
        }
        stateHelper.showLoading()
        binding.toolbar.setNavigationOnClickListener { v: View? -> onBackPressed() }
        binding.pager.apply {
            // User swipes are turned off, so the page only changes when code sets it.
            isUserInputEnabled = false
            // 设置适配器
            adapter = this@ThreadVideoActivity.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        adapter.listener = object : ItemActionListener {
            override fun onLoadMore() {
            }

            override fun onItemClick(position: Int) {
                // getOrNull ignores a position that is no longer in details. The clip's detail URL
                // is opened as a deep link with an empty bundle.
                details.getOrNull(position)?.let {
                    val vodDetailUrl = it.getVodDetailUrl()
                    val bundle = Bundle()
                    val uri = Uri.parse(vodDetailUrl)
                    DeepLinkHandler.open(this@ThreadVideoActivity, uri, bundle, null, ActivityCallback())
                }
            }

            override fun onRetry() {
            }

            override fun onItemMoreClick() {
                // The orientation is forced to landscape before entering fullscreen, and only when
                // the player is not already fullscreen.
                if (!mVideoView.isFullScreen) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    mVideoView.startFullScreen()
                }
            }

            override fun onDataRefresh() {

            }

        }
        // ViewPager2's first child is its internal RecyclerView. playPosition scans that view's
        // attached children to find the page holder.
        mViewPagerImpl = binding.pager.getChildAt(0) as RecyclerView

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Logger2.log("onPageSelected---》 position=$position")
                val currentPosition = position
                // Selecting the page that is already recorded does nothing. With CURRENT_POSITION
                // at 0, selecting page 0 returns here, while selecting page 2 posts a switch.
                if (currentPosition == CURRENT_POSITION) {
                    return
                }
                binding.pager.post(VideoSwitchRunnable(this@ThreadVideoActivity, currentPosition))

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == 1) {
                    binding.pager.getCurrentItem()
                }
            }
        })

        // This single VideoView is shared by every page and is re-parented into the container of
        // each page that plays.
        mVideoView = VideoView(this)
        mVideoView.addOnStateChangeListener(playStateListener)

        mVideoView.setRenderViewFactory(RenderFactory())
        mController = VideoThreadController(this)
        mController.addControlComponent(titleView)
        mController.addControlComponent(GestureView(this)) // 手势控制组件
        mVideoView.setVideoController(mController)

        mVideoView.setPlayerFactory(AppPlayerFactory())


    }


    internal lateinit var mVideoView: VideoView
    internal lateinit var mController: VideoThreadController
    internal lateinit var mViewPagerImpl: RecyclerView
    /**
     * Starts at 0 and changes only in playPosition, after start has been called on a matching
     * page.
     */
    var CURRENT_POSITION = 0

    /**
     * details[position] throws if the position is outside the list. If no attached child's holder
     * has this position, nothing plays and CURRENT_POSITION stays unchanged.
     */
    internal fun playPosition(position: Int) {
        val item = details[position]

        for (i in 0..(mViewPagerImpl.childCount - 1)) {
            val child = mViewPagerImpl.getChildAt(i)
            if (child != null) {
                // Each pager child's tag must hold its ThreadVideoViewHolder, or this cast throws.
                val holder = child.getTag() as ThreadVideoAdapter.ThreadVideoViewHolder
                logError("play position: $position  viewPPPP: ${holder.position}")
                if (holder.position == position) {
                    // The player is released and the user's video settings are applied again
                    // before it gets the new URL and is added at index 0 of the page's container.
                    mVideoView.release()
                    VideoSettingsHelper.applySettings(mVideoView)

                    val url = item.vPlayUrl()
                    titleView.setTitle(item.getTitle())

                    mVideoView.setUrl(url)
                    val ad = item.isAd()
                    val tikTokView = holder.tikTokView
                    tikTokView.setIsAdType(ad)
                    mController.addControlComponent(tikTokView, true)
                    holder.container.addView(mVideoView, 0)

                    //设置片段内容，几秒开始播放，和播放总时长
                    if (item.getDurationSecond() > 0) {
                        mVideoView.skipPositionWhenPlay(item.getStartSecond() * 1000)
                        val startSecond = item.getStartSecond()
                        val durationSecond = item.getDurationSecond()
                        mController.clipStart = startSecond * 1000
                        mController.clipDuration = durationSecond * 1000
                        mController.clipEnd = mController.clipStart + mController.clipDuration
                    }
                    mVideoView.start()
                    CURRENT_POSITION = position
                    return
                }
            }

        }
    }


    /**
     * The refresh argument is not read. Each call runs the refresh path.
     */
    fun loadData(refresh: Boolean) {
        // Every load is handled as a refresh
        val isRefresh = true
        collectInActivity(ServiceLocator.getService(VideoApi::class.java).getThreadVideos(threadId), this) {
            val isSuccess = it.isSuccess()
            if (isSuccess) {
                if (isRefresh) {
                    stateHelper.showContent()
                    // A successful load replaces the whole list instead of adding to it.
                    details.clear()
                }
                // The thread's clips, in the order the backend lists them.
                details.addAll(it.getData())
                adapter.notifyDataSetChanged()

                if (isRefresh) {
                    // Posting runs after the adapter change has been queued to the pager.
                    binding.pager.post(SeekRunnable(this, 1))
                } else {
                    binding.pager.postDelayed(AutoPlayNextRunnable(this), 1000)
                }
            } else {
                stateHelper.showError()
            }

        }.onError {
            // A failure when nothing is shown yet counts a CdnRetryInterceptor cache failure,
            // shows the error view and opens the line dialog with a retry action. Otherwise the
            // list is kept, a toast shows the error message or a default string, and the dialog
            // opens with no action.
            if (isRefresh && details.isEmpty()) {

                Logger2.log("xxx ${CdnRetryInterceptor.cacheFailCount}")
                CdnRetryInterceptor.cacheFailCount++
                stateHelper.showError()
                showLineDialog {
                    loadData(true)
                }
            } else {
                val message = it.message
                if (message != null) {
                    showToast(message)
                } else {
                    showToast(R.string.common_toast_load_fail)
                }
                showLineDialog(null)
            }
        }
    }

    override fun onBackPressed() {
        // The video view is asked first. The activity handles back itself only when the player
        // does not exist yet or onBackPressed returns false.
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Pausing always happens. A player still preparing, state 1, is also released.
     */
    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
            // 1: preparing
            if (mVideoView.currentPlayState == 1) {
                mVideoView.release()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // ActivityCleaner runs only when the player was created.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
            ActivityCleaner.clean(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press is offered to the player. Repeats from a held key go straight to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun onComment(
        content: String,
        threadId: String,
        replyId: String,
        replyContent: String
    ) {
        // A non-empty replyId sends replyContent as a reply. Otherwise content is posted as a new
        // comment. Each path uses its own result and error handlers.
        if (replyId.isNullOrEmpty().not()) {
            collectInActivity(
                ServiceLocator.getService(VideoApi::class.java).replyToComment(replyId, replyContent, threadId),
                this,
                ThreadVideoReplyResultHandler(this)
            ).onError(ThreadVideoErrorHandler(this))
        } else {
            collectInActivity(
                ServiceLocator.getService(VideoApi::class.java).addComment(threadId, content),
                this,
                ReviewResultHandler(this)
            ).onError(VideoErrorHandler(this))
        }
    }

    /** XuArchActivity's load (setFullScreen) is this page's loadData. */
    override fun setFullScreen(isFullScreen: Boolean) = loadData(isFullScreen)

    /** The comment dialog's post action (content, threadId, replyId, replyContent). */
    class CommentPanel {
        // A fun interface, so a four-argument lambda converts to it.
        fun interface PostCommentAction : (String, String, String, String) -> Unit
    }

    companion object {
        /** Read (and not used) by com.dallavex.ActionClickListener. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()

        /** The form the Java runnables (VideoSwitchRunnable, AutoPlayNextRunnable) call. */
        @JvmStatic
        fun playPosition(activity: ThreadVideoActivity, position: Int) = activity.playPosition(position)
    }
}
