/*
 * Shows one banner ad as a gray card with rounded corners for the slot named by a VodAdCinema's
 * data. bind hides the card while the network is down or when AdPlaceManager has no item for the
 * slot. Otherwise it caches the found ItemInfo along with the slot name, adds the image view at
 * 80dp height, and enqueues a Coil request. The AdLoadCallback on that request gets the card, the
 * slot, the item and its link.
 */
package com.solrenix.film.video.ui.live

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.jalnenor.Bindable
import com.ixretra.AdPlaceManager
import com.c.marketing.base.ItemInfo
import com.cinema.live.AdLoadCallback
import coil.Coil
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import com.net.util.DimensionUtils
import com.net.util.NetworkUtils
import com.solrenix.film.video.data.VodAdCinema

class LiveCinemaAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs), Bindable {
    @JvmField
    val imageView = AppCompatImageView(context)
    var itemInfo: ItemInfo? = null
    private var itemPlace: String? = null
    @JvmField
    val activity = context as AppCompatActivity
    
    init {
        // Width matches the parent and height wraps the content, with 12dp margins on the left and
        // right only.
        layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
            val px = DimensionUtils.dpToPx(resources, 12).toInt()
            setMargins(px, 0, px, 0)
        }
        setCardBackgroundColor(Color.GRAY)
        radius = DimensionUtils.spToPx(resources, 4f)
        this.elevation = 0f
        
        imageView.apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }
    
    override fun bind(data: Any?) {
        // Anything other than a VodAdCinema, null included, makes this cast throw.
        val cinemaAd = data as VodAdCinema
        val adInfo = cinemaAd.data
        
        // Hidden while offline or when no ad is configured for this slot
        val shouldShow = if (NetworkUtils.isNetworkAvailable(context)) {
            // The lookup runs while itemInfo is null or the place changes. Once an item is found,
            // later binds of the same place reuse it.
            if (itemInfo == null || itemPlace != adInfo) {
                val item = AdPlaceManager.findItem(adInfo)
                itemPlace = adInfo
                // A failed lookup stores null, so the next bind of the same slot tries
                // AdPlaceManager again instead of reusing a result.
                itemInfo = item
                if (item == null) {
                    visibility = GONE
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            // Going offline hides the card but keeps the cached item, so a later online bind of
            // the same slot skips the lookup.
            visibility = GONE
            false
        }
        
        if (shouldShow) {
            visibility = VISIBLE
            // imageView is one shared child; removing all views first keeps a rebind from adding
            // it while it still has this card as parent.
            removeAllViews()
            
            val adData = cinemaAd.data
            val item = itemInfo
            if (item != null) {
                addView(
                    imageView,
                    FrameLayout.LayoutParams(
                        -1, DimensionUtils.dpToPx(resources, 80).toInt(), Gravity.CENTER
                    )
                )
                
                val link = item.linkUrl()
                val imageStatic = item.imageStatic()
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequestBuilder(imageView.context)
                request.data = imageStatic.imageUrl()
                request.target(imageView)
                request.parameter("group", imageStatic.imageGroup)
                request.parameter("imageIndex", imageStatic.imageIndex())
                request.imagePath = imageStatic.imagePath
                // The callback gets this card, the slot name, the item and its link, so load
                // results can refer back to them.
                request.listener = AdLoadCallback(this, adData, item, link)
                imageLoader.enqueue(request.build())
            }
        }
    }
    
}
