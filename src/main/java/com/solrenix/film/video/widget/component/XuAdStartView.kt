/*
 * A video player control component that shows an image ad before the film starts and reports its
 * progress through a CountDownListener. showAd reads the image from the ad and calls onFinish
 * right away when there is none. Otherwise it shows the view, calls onStart and loads the image
 * with Coil, passing this view and the ad to AdStartListener. The countdown job, time text and
 * scope are public JVM fields, so code outside this class can drive the countdown. Play-state
 * callbacks record the video's orientation and hide the ad on idle, buffered or error.
 * Player-state callbacks size the image.
 */
package com.solrenix.film.video.widget.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Job
import coil.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAd
import com.player.action.AdStartListener
import com.norderel.ScopeBuildersKt.newScope
import com.log.Logger2
import com.net.util.DimensionUtils
import com.solrenix.film.video.R
import com.views.setClickListener
import com.util.logError
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频开始广告
 */
class XuAdStartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    /**
     * This job is cancelled in onDetachedFromWindow, but only while the view is visible.
     */
    @JvmField var countDownTimer: Job? = null
    @JvmField var countDownListener: CountDownListener? = null
    private val activity: AppCompatActivity
    private val adImage: ImageView
    @JvmField val adTimeText: TextView
    @JvmField val scope: kotlinx.coroutines.CoroutineScope = newScope()
    /**
     * Defaults to true until the first STATE_PLAYING callback reads the real video size.
     */
    var isLandscape:Boolean //是否是横向视频
    companion object{
        const val INITIAL_STATE: Int = 0  //初始状态
    }
    private val adHeight: Int
    init {
        activity = context as AppCompatActivity
        //隐藏
        visibility = GONE
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_ad_start, this, true)
        adImage = findViewById(R.id.mk_img)
        adTimeText = findViewById(R.id.ad_time)
        setClickListener {
            Logger2.log("fuck adStart")
        }
        isLandscape = true
        // 210dp is the fixed image height used for portrait video in full screen.
        adHeight = DimensionUtils.dpToPx(resources, 210).toInt()
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun onPlayStateChanged(playState: Int) {
        //播放首帧渲染完成
        if (playState==VideoView.STATE_PLAYING){
            // getVideoSize gives width then height. For example, 1920x1080 sets isLandscape to
            // true, while a square 1080x1080 sets it to false because the check uses strict
            // greater-than.
            controlWrapper?.let {
                val videoSize = it.getVideoSize()
                if (videoSize[0]>videoSize[1] ){
                    isLandscape = true
                }else{
                    isLandscape = false
                }
            }
        }
        if (visibility == VISIBLE) {
            // These states hide a visible ad without calling the countdown listener's onFinish.
            if (playState in listOf( VideoView.STATE_IDLE,VideoView.STATE_BUFFERED,VideoView.STATE_ERROR)) {
                visibility = GONE
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
        //全屏播放竖向视频时使用固定高度
        if (playerState == VideoView.PLAYER_FULL_SCREEN && !isLandscape) {
            // When the image is not visible, its params are left unchanged.
            if (adImage.visibility == VISIBLE) {
                adImage.layoutParams.apply {
                    width = -1
                    height = adHeight
                    Logger2.log("adStart adParamsFull")
                    adImage.setLayoutParams(this)
                }
            }
        } else {
            //如果处于显示的状态时候则
            if (adImage.visibility == VISIBLE) {
                adImage.layoutParams.apply {
                    width = -1
                    height = -1
                    Logger2.log("adStart adParamsNormal")
                    adImage.setLayoutParams(this)
                }
            }
        }
    }

    /**
     * 设置倒计时监听回调
     *
     * @param listener listener
     */
    fun setOnCountDownListener(listener: CountDownListener) {
        // Only one listener is kept; each call replaces the previous one, including one set
        // through the lambda form below.
        this.countDownListener = listener
    }

    /** The film screen's form: only the countdown's end is handed on. */
    fun setOnCountDownListener(onFinish: () -> Unit) = setOnCountDownListener(object : CountDownListener {
        override fun onStart() {}
        override fun onTick() {}
        override fun onFinish() = onFinish()
    })

    /**
     * The film screen's start ad: its image, and once the image is in the seconds left counted
     * down (AdStartListener), then the countdown listener's onFinish (the film starts) and the view
     * hides. An ad without an image, or whose image fails, ends at once.
     */
    fun showAd(ad: VodAd) {
        val info = ad.adItem()
        val item = info?.imageStatic()
        // A missing ad item, a missing image or an empty URL all skip the ad. The listener is
        // still told the ad finished, so playback is not blocked.
        if (item == null || item.imageUrl().isNullOrEmpty()) {
            countDownListener?.onFinish()
            return
        }
        visibility = VISIBLE
        // a tap opens the ad's link (an APK link goes to the update check)
        setClickListener { AdClickListener(info, this, info.linkUrl()).invoke(it) }
        // The listener must be set before showAd; otherwise onStart and the early onFinish go
        // unreported.
        countDownListener?.onStart()
        // the countdown starts once the image is in; a failed image ends the ad (AdStartListener)
        adImage.context.imageLoader.enqueue(
            ImageRequest.Builder(adImage.context).data(item.imageUrl()).target(adImage)
                .setParameter("group", item.imageGroup).setParameter("imageIndex", item.imageIndex())
                .diskCacheKey(item.imagePath).listener(AdStartListener(this, ad)).build()
        )
    }

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //显示状态下才取消倒计时
        if (visibility == VISIBLE){
            countDownTimer?.cancel(null)
            countDownTimer =null
            logError("adStart del")
        }
    }

    /**
     * onStart runs when an ad with an image begins, and onFinish runs when the ad ends or is
     * skipped for lacking an image.
     */
    interface CountDownListener {
        fun onStart()
        fun onTick()
        fun onFinish()
    }
}
