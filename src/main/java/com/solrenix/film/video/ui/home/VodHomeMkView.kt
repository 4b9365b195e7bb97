/*
 * Binds a VodAdHome item to an ad card by looking up an ItemInfo for the item's data string
 * through AdPlaceManager. The card is hidden when offline or when nothing is found. Otherwise bind
 * shows the shared imageView 80 high and enqueues an image load that reports to a
 * HomeMkAdCallback. Card styling happens once in init, while itemInfo and itemPlace hold the last
 * lookup so repeated binds to one place avoid calling AdPlaceManager again.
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
import com.home.ads.HomeMkAdCallback
import com.ixretra.AdPlaceManager
import com.jalnenor.Bindable
import com.c.marketing.base.ItemInfo
import com.imageload.imageLoader
import coil.request.ImageRequest
import com.solrenix.film.video.data.VodAdHome
import com.util.dpToPx
import com.util.isNetworkAvailable

class VodHomeMkView @JvmOverloads constructor(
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
        val ad = item as VodAdHome
        val parentId = ad.data
        // Checked on every bind, so losing connectivity hides the card even when an item is
        // already cached.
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
            // Nothing here clears itemInfo, so a later online bind to the same place shows the
            // cached item without a lookup.
            visibility = View.GONE
        }
        if (shouldShow) {
            visibility = View.VISIBLE
            // Detaching first keeps addView from throwing, because the one imageView is still
            // parented from the previous bind.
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
                        // Using imagePath as the disk cache key lets differing URLs with the same
                        // path share one cached file.
                        diskCacheKey(image.imagePath)
                        listener(
                            HomeMkAdCallback(
                                this@VodHomeMkView, itemId, info, linkUrl
                            )
                        )
                    }.build()
                )
            }
        }
    }
}
