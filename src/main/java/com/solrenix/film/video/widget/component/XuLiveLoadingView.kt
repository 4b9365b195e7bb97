/*
 * Loading overlay for a live stream, shown only while the public loading flag is set and the
 * player is preparing or prepared. Any other play state hides it and clears the flag, so the
 * caller must set loading again before each load it wants shown. When shown, it displays the
 * thumbnail logo and loading icon and hides the status text; updateVisibility can swap these. It
 * keeps no reference to the controller, and the lock, visibility and progress callbacks do
 * nothing.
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
import com.log.Logger2
import com.solrenix.film.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 进度条
 *
 */
class XuLiveLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private val thumbLogo: ImageView
    private val loadingIcon: ImageView
    private val statusText: TextView
    /**
     * Set by the caller before loading starts. It is cleared on the first play state outside
     * preparing or prepared.
     */
    var loading = false
    init {
        // Unlike the other overlays, it is not hidden at creation, so it stays visible until the
        // first play state arrives.
        val resId = R.layout.layout_video_dk_live_loading
        LayoutInflater.from(context).inflate(resId, this, true)
        thumbLogo = findViewById(R.id.loading_thumb_logo)
        loadingIcon = findViewById(R.id.loading_loading)
        statusText = findViewById(R.id.loading_txt_status)
    }

    override fun attach(controlWrapper: ControlWrapper) {

    }

    override fun getView(): View {
        return this
    }

    override fun onPlayStateChanged(playState: Int) {
        when {
            // Example: loading true with STATE_PREPARING shows the view. STATE_PLAYING, or any
            // state while loading is false, takes the else branch.
            loading && playState in listOf(VideoView.STATE_PREPARING, VideoView.STATE_PREPARED) -> {
                Logger2.log("loading ing")
                // Resets the children to the logo-and-icon look each time the view is shown.
                updateVisibility(false)
                bringToFront()
                visibility = View.VISIBLE
            }
            else -> {
                loading = false
                visibility = View.GONE
                Logger2.log("loading end")
            }
        }
    }

    /**
     * true shows only the status text; false shows the logo and icon and hides the text.
     */
    fun updateVisibility(loading2: Boolean) {
        thumbLogo.visibility = if (loading2) View.GONE else View.VISIBLE
        loadingIcon.visibility = if (loading2) View.GONE else View.VISIBLE
        statusText.visibility = if (loading2) View.VISIBLE else View.GONE
    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    @SuppressLint("SwitchIntDef")
    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }


}
