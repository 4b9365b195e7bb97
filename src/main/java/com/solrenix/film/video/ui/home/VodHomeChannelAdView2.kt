/*
 * Shows one ad image in a rounded gray card with an image area 122 high, and hides the card when
 * offline or when AdPlaceManager has no item for the ad's data string. Look and margins are set
 * once at construction. Bind decides visibility, caches the found ItemInfo with the place it came
 * from, re-attaches the single imageView and enqueues a request whose listener is a
 * HomeChannel2AdCallback.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.home.ads.HomeChannel2AdCallback
import com.ixretra.AdPlaceManager
import com.jalnenor.Bindable
import com.c.marketing.base.ItemInfo
import com.imageload.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdHomeChannel2
import com.util.dpToPx
import com.util.isNetworkAvailable

class VodHomeChannelAdView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs), Bindable {

    @JvmField
    var itemInfo: ItemInfo? = null
    private var itemPlace: String? = null
    /**
     * Detached by removeAllViews and re-added on every visible bind.
     */
    @JvmField
    val imageView = AppCompatImageView(context)
    @JvmField
    val activity = context as AppCompatActivity

    init {
        // Full width and wrapped height; the 12 and 10 margins are truncated by toInt, so a dpToPx
        // result of 31.5 gives 31 pixels.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val horizontal = resources.dpToPx(12).toInt()
            setMargins(horizontal, 0, horizontal, resources.dpToPx(10).toInt())
        }
        setCardBackgroundColor(Color.GRAY)
        setRadius(resources.dpToPx(4f))
        elevation = 0f
        // FIT_XY stretches the image to the view's bounds, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun bind(item: Any?) {
        // A null item or one of another type makes this cast throw.
        val ad = item as VodAdHomeChannel2
        val parentId = ad.data
        val network = context.isNetworkAvailable()
        var shouldShow = true
        if (network) {
            // The lookup runs while itemInfo is null or the place changes. Once an item is found,
            // later binds of the same place reuse it.
            if (itemInfo == null || itemPlace != parentId) {
                itemInfo = AdPlaceManager.findItem(parentId)
                itemPlace = parentId
                if (itemInfo == null) {
                    visibility = View.GONE
                    shouldShow = false
                }
            }
        } else {
            shouldShow = false
            visibility = View.GONE
        }
        // While shouldShow is still true, itemInfo is non-null on every path above; the let exists
        // because a mutable property cannot be smart-cast.
        if (shouldShow) {
            visibility = View.VISIBLE
            removeAllViews()
            val itemId = ad.data
            itemInfo?.let { info ->
                addView(
                    imageView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.dpToPx(122).toInt(), Gravity.CENTER)
                )
                val linkUrl = info.linkUrl()
                val image = info.imageStatic()
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context).apply {
                        data(image.imageUrl())
                        target(imageView)
                        // These parameters travel with the request for interceptors and listeners
                        // to read through request.parameters; they are not part of the URL given
                        // to data.
                        parameter("group", image.imageGroup)
                        parameter("imageIndex", image.imageIndex())
                        diskCacheKey(image.imagePath)
                        listener(
                            HomeChannel2AdCallback(
                                this@VodHomeChannelAdView2, itemId, info, linkUrl
                            )
                        )
                    }.build()
                )
            }
        }
    }
}
