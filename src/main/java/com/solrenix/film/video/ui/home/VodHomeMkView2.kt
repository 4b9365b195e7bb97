/*
 * Drives an ad card from VodAdHome2 items, showing one image 122 high when an ItemInfo is
 * available and collapsing otherwise. Binding runs a connectivity check, then a cached or fresh
 * AdPlaceManager lookup keyed by the item's data string. It then re-attaches the view and starts
 * an asynchronous image request whose listener is a HomeMk2AdCallback. The card's fixed styling
 * comes from init.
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
import com.home.ads.HomeMk2AdCallback
import com.ixretra.AdPlaceManager
import com.jalnenor.Bindable
import com.c.marketing.base.ItemInfo
import com.imageload.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdHome2
import com.util.dpToPx
import com.util.isNetworkAvailable

class VodHomeMkView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs), Bindable {

    @JvmField
    var itemInfo: ItemInfo? = null
    /**
     * Place string that itemInfo belongs to; when it differs from the new ad's data, a fresh
     * lookup runs and may replace itemInfo with null.
     */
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
        // Visible through the image area until a drawable is loaded into it.
        setCardBackgroundColor(Color.GRAY)
        setRadius(resources.dpToPx(4f))
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun bind(item: Any?) {
        val ad = item as VodAdHome2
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
            // Offline binds hide the card yet keep the cached item for when the network returns.
            shouldShow = false
            visibility = View.GONE
        }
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
                // The load finishes after bind returns. The target places the result into
                // imageView, and the listener receives this view, the data string as id, the item
                // and its link.
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context).apply {
                        data(image.imageUrl())
                        target(imageView)
                        parameter("group", image.imageGroup)
                        parameter("imageIndex", image.imageIndex())
                        diskCacheKey(image.imagePath)
                        listener(HomeMk2AdCallback(this@VodHomeMkView2, itemId, info, linkUrl))
                    }.build()
                )
            }
        }
    }
}
