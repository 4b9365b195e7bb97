/*
 * Renders a single ad image inside a gray, rounded card and collapses the card when it has nothing
 * to show. The constructor sets the card's look and margins once. Each bind checks connectivity
 * and resolves an ItemInfo for the ad's data string through AdPlaceManager. If an item exists,
 * bind attaches the reused image view 80 high and enqueues an image request whose listener is a
 * VodHomeChannelAdCallback.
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
import com.home.ads.VodHomeChannelAdCallback
import com.ixretra.AdPlaceManager
import com.jalnenor.Bindable
import com.c.marketing.base.ItemInfo
import com.imageload.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdHomeChannel
import com.util.dpToPx
import com.util.isNetworkAvailable

class VodHomeChannelAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs), Bindable {

    @JvmField
    var itemInfo: ItemInfo? = null
    private var itemPlace: String? = null
    @JvmField
    val imageView = AppCompatImageView(context)
    @JvmField
    val activity = context as AppCompatActivity

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val horizontal = resources.dpToPx(12).toInt()
            setMargins(horizontal, 0, horizontal, resources.dpToPx(10).toInt())
        }
        setCardBackgroundColor(Color.GRAY)
        setRadius(resources.dpToPx(4f))
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun bind(item: Any?) {
        val ad = item as VodAdHomeChannel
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
            // Going offline hides the card but leaves itemInfo and itemPlace as they were, so a
            // later online bind of the same place skips the lookup.
            shouldShow = false
            visibility = View.GONE
        }
        if (shouldShow) {
            visibility = View.VISIBLE
            // The shared imageView may still be attached from the previous bind, and addView
            // throws for a child that already has a parent.
            removeAllViews()
            val itemId = ad.data
            itemInfo?.let { info ->
                addView(
                    imageView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.dpToPx(80).toInt(), Gravity.CENTER)
                )
                val linkUrl = info.linkUrl()
                val image = info.imageStatic()
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context).apply {
                        data(image.imageUrl())
                        target(imageView)
                        parameter("group", image.imageGroup)
                        parameter("imageIndex", image.imageIndex())
                        // The disk cache is keyed by imagePath rather than the URL, so URLs
                        // sharing a path reuse one cached entry.
                        diskCacheKey(image.imagePath)
                        listener(
                            VodHomeChannelAdCallback(
                                this@VodHomeChannelAdView, itemId, info, linkUrl
                            )
                        )
                    }.build()
                )
            }
        }
    }
}
