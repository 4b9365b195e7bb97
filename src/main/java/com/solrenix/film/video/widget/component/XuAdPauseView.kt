/*
 * A video player control component that shows an image ad while playback is paused and hides it
 * otherwise. The ad comes in through setAd and is only read when the play state turns to
 * STATE_PAUSED. At that point the code sizes the ad container for the current screen mode, shows
 * the view, sets the tap handler and loads the image with Coil. Any other play state hides the
 * view. Player-state changes resize the container between normal and full-screen sizes. The close
 * button hides the ad and calls show on the control wrapper that attach supplied.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.imageLoader
import com.app.tips.ToastUtils
import com.app.update.UpdateChecker
import com.quanerel.DeepLinkHandler
import com.helper.EventTracker
import com.net.util.DimensionUtils
import coil.request.SuccessResult
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.router.ActivityCallback as RouteOptions
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAd
import com.views.setClickListener
import com.app.update.setUpdateUrl as configure
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 实现暂停广告界面
 */
class XuAdPauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    //移动视频播放器的控制层状态
    private var controlWrapper: ControlWrapper? = null

    //ui
    private val adImage: ImageView
    private val adLayout: FrameLayout
    private val activity: AppCompatActivity
    private var data: VodAd? = null

    //宽高属性
    private val normalWidth: Int
    private val noramalHeight: Int
    private val fullScreenWidth: Int
    private val fullScreenHeight: Int

    init {
        //构造方法传递进来的context转为AppCompatActivity
        activity = context as AppCompatActivity
        // The view starts hidden and only becomes visible through the STATE_PAUSED branch of
        // onPlayStateChanged.
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_ad_pause, this, true)
        adLayout = findViewById(R.id.lyt_pause)
        adImage = findViewById(R.id.pause_img)
        val adClose: ImageView = findViewById(R.id.pause_close)
        // Closing hides only this view; the ad data stays, so the next pause shows the ad again.
        adClose.setClickListener {
            visibility = GONE
            controlWrapper?.show()
        }
        // Sizes are fixed in dp: 250x140 in normal mode and 320x180 in full screen. Both are
        // converted to pixels once here for the current screen density.
        normalWidth = DimensionUtils.dpToPx(resources, 250).toInt()
        noramalHeight = DimensionUtils.dpToPx(resources, 140).toInt()
        fullScreenWidth = DimensionUtils.dpToPx(resources, 320).toInt()
        fullScreenHeight = DimensionUtils.dpToPx(resources, 180).toInt()

    }


    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            //暂停
            VideoView.STATE_PAUSED -> {
                // With no ad set, or an ad without an ad item, a pause does nothing and the view
                // stays hidden.
                data?.adItem()?.let { adInfo ->
                    //移动广告的图片地址
                    val imageUrl = adInfo.imageStatic().imageUrl()
                    if (imageUrl.isNullOrEmpty()) {
                        // This returns from the whole onPlayStateChanged, so an ad with no image
                        // URL is never shown.
                        return
                    }
                    //全屏的时候为true
                    val isFull = controlWrapper?.isFullScreen() == true
                    if (isFull) {
                        // The mutated params are assigned back because setLayoutParams is what
                        // requests a new layout; changing the fields alone would not resize the
                        // view.
                        adLayout.layoutParams.apply {
                            width = fullScreenWidth
                            height = fullScreenHeight
                            adLayout.layoutParams = this
                        }
                    } else {
                        adLayout.layoutParams.apply {
                            width = normalWidth
                            height = noramalHeight
                            adLayout.layoutParams = this
                        }
                    }
                    // The view is made visible before the image arrives. A failed load hides it
                    // again in onError.
                    visibility = VISIBLE
                    val adUrl = adInfo.url
                    //点击后处理跳转
                    adImage.setClickListener {
                        // The event is recorded under the key "vodPause" on every tap, before
                        // either branch runs.
                        EventTracker.trackAdShow("vodPause")
                        // For APK ads, a toast is shown, the update checker is pointed at the ad
                        // URL and an update check runs on the activity. For all other ads, the URL
                        // is parsed as a Uri and passed to the deep link handler with an empty
                        // Bundle.
                        if (adInfo.isDownloadApk()) {
                            ToastUtils.showGroupResToast(this, R.string.common_update_toast_ad)
                            UpdateChecker.configure(adUrl)
                            UpdateChecker.checkUpdate(activity)
                        } else {
                            val bundle = Bundle()
                            val uri = Uri.parse(adUrl)
                            DeepLinkHandler.handleDeepLink(context, uri, bundle, null, RouteOptions())
                        }
                    }
                    //加载广告图片
                    val imageLoader = adImage.context.imageLoader
                    val item = adInfo.imageStatic()
                    val request = ImageRequest.Builder(adImage.context)
                        .data(item.imageUrl())
                        .target(adImage)
                        .setParameter("group", item.imageGroup)
                        .setParameter("imageIndex", item.imageIndex())
                        .diskCacheKey(item.imagePath)
                        .listener(object : ImageRequest.Listener {
                            // A failed load hides the view so that no empty ad frame stays over
                            // the paused video.
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                visibility = GONE
                            }

                            override fun onStart(request: ImageRequest) {

                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                            }

                            override fun onCancel(request: ImageRequest) {

                            }
                        })
                        .build()
                    // enqueue is asynchronous, so this method returns before the image is loaded.
                    // Coil delivers the image to adImage and calls the listener callbacks later.
                    imageLoader.enqueue(request)

                }
            }
            else -> {
                // Any state other than paused, such as playing again, hides the ad. This keeps the
                // ad visible only during a pause.
                visibility = GONE
            }
        }

    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
        // Only normal and full-screen player states resize the container. Any other player state
        // leaves the last size in place.
        when (playerState) {
            //普通的时候
            VideoView.PLAYER_NORMAL -> {
                adLayout.layoutParams.apply {
                    width = normalWidth
                    height = noramalHeight
                    adLayout.layoutParams = this
                }
            }
            //全屏的时候
            VideoView.PLAYER_FULL_SCREEN -> {
                adLayout.layoutParams.apply {
                    width = fullScreenWidth
                    height = fullScreenHeight
                    adLayout.layoutParams = this
                }
            }
        }
    }

    /**
     * This only stores the ad; nothing is shown until the next STATE_PAUSED callback.
     */
    fun setAd(ad: VodAd) {
        this.data = ad
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
