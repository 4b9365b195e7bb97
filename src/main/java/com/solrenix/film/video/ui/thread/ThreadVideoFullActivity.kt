/*
 * Plays a single video full screen, taking site id, URL, title and start position from values read
 * through extra delegates. setupViews builds the VideoView in code, resolves request headers for
 * the site, stacks prepare, complete, error, title, control and gesture components on one
 * controller, and starts playback. The pause, resume, destroy and back callbacks then drive the
 * same player. Each of them first checks that the lateinit player field was assigned, since they
 * can run before setupViews or without it. CancelAdapt opts this screen out of AutoSize density
 * adaptation.
 */
package com.solrenix.film.video.ui.thread

import android.view.KeyEvent
import androidx.activity.viewModels
import com.c.ui.arch.XuArchActivity
import com.extras.IntExtraDelegate
import com.extras.StringExtraDelegate
import com.home.ads.ActionClickListener
import com.listeners.ActionClickListener2
import com.listeners.FinishClickListener2
import com.exo.ExoPlayerFactory as VideoPlayerFactory
import com.solrenix.film.video.widget.component.XuVideoCompleteView
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.component.XuVideoErrorView
import com.solrenix.film.video.widget.component.XuVideoPrepareView
import com.solrenix.film.video.widget.component.XuVideoTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.utils.SiteHeaders
import com.thread.ui.EmptyVideoControlListener
import com.thread.ui.ThreadVideoViewModel
import com.thread.ui.VideoPauseOnStateListener
import me.jessyan.autosize.internal.CancelAdapt
import android.view.View.VISIBLE
import kotlin.reflect.KProperty
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView

class ThreadVideoFullActivity : XuArchActivity(0), CancelAdapt {

    companion object {
        /** Read (and not used) by the Java listeners, which were written against Kotlin's synthetic $$delegatedProperties. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }

    private val videoViewModel: ThreadVideoViewModel by viewModels()

    private val siteIdDelegate = StringExtraDelegate("", 2)
    private val siteId: String by siteIdDelegate
    private val videoUrlDelegate = StringExtraDelegate("", 2)
    private val videoUrl: String by videoUrlDelegate
    private val videoTitleDelegate = StringExtraDelegate("", 2)
    private val videoTitle: String by videoTitleDelegate
    private val videoPositionDelegate = IntExtraDelegate()
    private val videoPosition: Int by videoPositionDelegate

    lateinit var mVideoView: VideoView
    lateinit var mController: VideoStandardController

    override fun setupViews() {
        mVideoView = VideoView(this)
        setContentView(mVideoView)
        mVideoView.startFullScreen()
        // The player is released before a new URL is set, so setUrl and start begin from a fresh
        // state.
        mVideoView.release()
        // Headers depend on siteId, so a video from a given site is requested with that site's
        // headers.
        val header = SiteHeaders.headersFor(siteId)
        mVideoView.setUrl(videoUrl, header)
        mController = VideoStandardController(this)
        mController.addControlComponent(
            XuVideoPrepareView(this).apply { setOnClickListener(ActionClickListener2(this, 4)) })
        mController.addControlComponent(XuVideoCompleteView(this).apply {
            setBackOnClickListener(
                FinishClickListener2(
                    this@ThreadVideoFullActivity, 1
                )
            )
        })
        mController.addControlComponent(XuVideoErrorView(this))
        mController.addControlComponent(XuVideoTitleView(this).apply {
            setTitle(videoTitle)
            setBackOnClickListener(ActionClickListener(this@ThreadVideoFullActivity, 1))
        })
        mController.addControlComponent(XuVideoControlView(this).apply {
            setupViews()
            setShowCenter(true)
            setOnProgressListener(EmptyVideoControlListener())
        })
        mController.addControlComponent(GestureView(this))
        // The controller is attached only after all its components are added.
        mVideoView.setVideoController(mController)
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        mVideoView.addOnStateChangeListener(VideoPauseOnStateListener(this))
        // The player factory is set before start, which is where the underlying player is created.
        mVideoView.setPlayerFactory(VideoPlayerFactory())
        // Only a positive position is skipped to, so zero or a negative value plays from the
        // beginning.
        if (videoPosition > 0) mVideoView.skipPositionWhenPlay(videoPosition)
        mVideoView.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check lets onDestroy run safely when setupViews never ran.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            val duration = mVideoView.duration / 1000
            val currentPosition = mVideoView.currentPosition / 1000
            mVideoView.pause()
            // Release the player if it is still preparing
            if (mVideoView.currentPlayState == 1) {
                mVideoView.release()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            mVideoView.resume()
        }
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume back. The activity finishes only when the
        // player declines or does not exist.
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press is handled here, so holding the key does not
        // repeat it. Returning true consumes the event, so the framework does not also treat it as
        // a back press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
