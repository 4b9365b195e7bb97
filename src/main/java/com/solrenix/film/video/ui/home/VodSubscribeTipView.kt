package com.solrenix.film.video.ui.home

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.app.core.AppContext
import com.listeners.WalletClickListener
import com.prinolix.ui.ViewVodSubscribeTipBinding
import com.quanerel.DeepLinkHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.HomeSubscribe
import com.velmetia.EventBus

/**
 * The home page's "subscribe" tip (view_vod_subscribe_tip): hidden until subscribeTipCoroutine
 * has a reserved film to show. Its play button opens the film's link; close ends the tip for this
 * run (AppContext.crashReportEnabled false, EVENT_SUBSCRIBE_CLICK removes it).
 */
class VodSubscribeTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: ViewVodSubscribeTipBinding = ViewVodSubscribeTipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        visibility = View.GONE
        findViewById<View>(R.id.img_close).setOnClickListener { onCloseClick(this) }
        findViewById<View>(R.id.btn_play).setOnClickListener(WalletClickListener(this, 2))
    }

    companion object {
        @JvmStatic
        fun onCloseClick(view: VodSubscribeTipView) {
            AppContext.crashReportEnabled = false
            EventBus.publish("EVENT_SUBSCRIBE_CLICK")
        }

        @JvmStatic
        fun onSubscribeClick(view: VodSubscribeTipView) {
            view.binding.subscribe?.let { DeepLinkHandler.handleDeepLink(view.context, Uri.parse(it.url)) }
        }
    }
}

/** The tip's data into its binding (ViewVodSubscribeTipBinding.setSubscribe), as the tip's load calls it. */
fun ViewVodSubscribeTipBinding.bindSubscribe(subscribe: HomeSubscribe?) = setSubscribe(subscribe)
