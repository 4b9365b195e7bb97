/*
 * Plays one video full screen, with its id, channel, site, url, title, start position and free
 * flag read from bundle properties. setupViews builds the VideoView, attaches headers chosen by
 * site, and starts the stats model. It then wires a controller with prepare, complete, error,
 * title, control and gesture components, and starts playback. On pause the activity reports the
 * duration and the watched position in seconds, then pauses; it resumes on resume and releases the
 * player on destroy. Back handling first offers the event to the VideoView. The lifecycle and back
 * handlers check that mVideoView is initialised, because only setupViews creates it.
 */
package com.solrenix.film.video.ui.video

import android.view.KeyEvent
import androidx.activity.viewModels
import com.ixleza.FinishOnClickListener
import com.c.ui.arch.XuArchActivity
import com.quatabex.IntBundleProperty
import com.quatabex.StringBundleProperty
import android.view.View.VISIBLE
import com.listeners.ActionClickListener2 as XuSimpleClickListener
import com.exo.ExoPlayerFactory as PlayerFactory
import com.solrenix.film.video.widget.component.XuVideoCompleteView
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.component.XuVideoErrorView
import com.solrenix.film.video.widget.component.XuVideoPrepareView
import com.solrenix.film.video.widget.component.XuVideoTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.utils.SiteHeaders
import com.video.FinishClickListener
import com.video.PlayStateListener
import com.video.FullVideoListener as ProgressListener
import com.video.VideoPlayStats
import me.jessyan.autosize.internal.CancelAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView

class VideoFullActivity : CancelAdapt, XuArchActivity(0) {

    companion object {
        /** Read (and not used) by the Java listeners, which were written against Kotlin's synthetic $$delegatedProperties. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }

    /** The ids under the names the play-state listener reads. */
    fun getVideoId2() = videoId
    fun getChannelId2() = channelId

    // 视频id
    val videoId by StringBundleProperty("0")

    // 集id
    private val channelId by StringBundleProperty("")

    // 站点id
    private val siteId by StringBundleProperty("")

    // 播放的链接地址
    private val videoUrl by StringBundleProperty("")

    private val videoTitle by StringBundleProperty("")

    /**
     * Start position handed to skipPositionWhenPlay, and only when it is above zero.
     */
    private val videoPosition by IntBundleProperty()

    /**
     * Passed to startVideo together with the video and channel ids.
     */
    private val isFree by IntBundleProperty()

    private val duration by IntBundleProperty()


    /**
     * Receives the start call, the play start time on each resume and the duration and position
     * report on each pause.
     */
    val playViewModel by viewModels<VideoPlayStats>()

    /**
     * Public lateinit, created only in setupViews, hence the isInitialized guards in every
     * lifecycle and key handler.
     */
    lateinit var mVideoView: VideoView

    private lateinit var mController: VideoStandardController


    override fun setupViews() {
        mVideoView = VideoView(this)

        // 将视频播放布局添加到当前页面
        setContentView(mVideoView)

        mVideoView.startFullScreen()
        // Any existing player is released before the url and headers are set, so start runs
        // against the new source.
        mVideoView.release()
        // The headers go with the url so each site's requests carry their own headers.
        val headers = SiteHeaders.headersFor(siteId)
        mVideoView.setUrl(videoUrl, headers)

        playViewModel.startVideo(isFree, videoId, channelId)

        // 创建控制器
        mController = VideoStandardController(this)

        //配置各种ui视图
        val prePareView = XuVideoPrepareView(this)
        prePareView.setOnClickListener(XuSimpleClickListener(prePareView, 4))
        mController.addControlComponent(prePareView)

        val completeView =
            XuVideoCompleteView(this)
        completeView.setBackOnClickListener(FinishClickListener(this))
        mController.addControlComponent(completeView)
        mController.addControlComponent(XuVideoErrorView(this))

        val titleView =
            XuVideoTitleView(this)
        titleView.setTitle(videoTitle)
        titleView.setBackOnClickListener(FinishOnClickListener(this))
        mController.addControlComponent(titleView)

        val controlView =
            XuVideoControlView(this)
        controlView.applyFullScreenStyle()
        controlView.setShowCenter(true)
        controlView.setOnProgressListener(ProgressListener(this))
        mController.addControlComponent(controlView)

        mController.addControlComponent(GestureView(this))
        // The controller is attached only after all its components have been added.
        mVideoView.setVideoController(mController)


        //设置屏幕画面填充
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)

        //播放器状态监听
        mVideoView.addOnStateChangeListener(PlayStateListener(this))

        //播放器工厂
        mVideoView.setPlayerFactory(PlayerFactory())
        // A position of zero or less starts from the beginning; anything above is skipped to once
        // playback begins.
        if (videoPosition > 0) {
            mVideoView.skipPositionWhenPlay(videoPosition)
        }
        //开始播放
        mVideoView.start()
    }

    override fun onBackPressed() {
        // Default back handling runs when the view was never created or does not consume the
        // press.
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun onPause() {
        super.onPause()
        if (!::mVideoView.isInitialized) {
            return
        }
        // Duration and position are milliseconds cut down to whole seconds, so 125400 becomes 125.
        val maxPlay = (mVideoView.duration / 1000L).toInt()
        val currentPlay = (mVideoView.currentPosition / 1000L).toInt()
        playViewModel.reportPlay(maxPlay, currentPlay)
        //播放暂停
        mVideoView.pause()
        // A player still preparing is released rather than left paused.
        if (mVideoView.currentPlayState == VideoView.STATE_PREPARING) {
            mVideoView.release()
        }
    }


    override fun onResume() {
        super.onResume()
        // The start time is reset on every resume, including the first one after setupViews.
        playViewModel.playStartTime = System.currentTimeMillis()
        //播放继续
        if (::mVideoView.isInitialized) {
            mVideoView.resume()
        }
    }

    override fun onDestroy() {
        //释放资源
        super.onDestroy()
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back key event, not auto-repeats, is offered to the VideoView; when it
        // consumes the event, the activity stops handling it here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
